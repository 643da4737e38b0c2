// Stand-in for GMS base Status (not served): status code and message.
package com.google.android.gms.common.api;

public final class Status {
    public final int u;
    public final String v;

    public Status(int code, String message) {
        this.u = code;
        this.v = message;
    }
}
