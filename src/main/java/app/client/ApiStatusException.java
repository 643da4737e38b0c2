/*
 * A StatusException subtype that only forwards its Status to the parent.
 */
package app.client;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends StatusException {
    public ApiStatusException(Status status) {
        super(status);
    }


}
