/*
 * A checked exception that keeps a Status; its message joins status.u and ": " with status.v, or
 * with nothing when v is null.
 */
package app.client;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.u + ": " + (status.v == null ? "" : status.v));
        this.status = status;
    }


}
