// Stand-in for GMS GoogleApiClient pending-call hook (not served).
package app.callbacks;

import app.async.PendingResult;

public interface PendingCallback {
    PendingResult await(PendingResult result);
}
