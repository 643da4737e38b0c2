/*
 * Holds an Android context fixed at construction, plus a state listener that callers may assign
 * later.
 */
package app.ads.internal;

import android.content.Context;

import support.StateListener;

public final class ContextHolder {
    public final Context context;
    public StateListener listener;


    public ContextHolder(Context context) {
        this.context = context;
    }
}
