// Stand-in for GMS base GoogleApiClient (not served): the set of built clients.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GoogleApiClient {
    public static final Set<GoogleApiClient> u = Collections.newSetFromMap(new WeakHashMap<GoogleApiClient, Boolean>());
}
