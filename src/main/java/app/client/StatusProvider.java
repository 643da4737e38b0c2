/*
 * Implemented by anything that can hand back a Status.
 */
package app.client;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
    public Status getStatus();
}
