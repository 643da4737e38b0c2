// Stand-in for AndroidAsync/Ion's callback bridge (not served).
package app.future;

import app.common.ProfileDialogListener;

public interface FailureHandler {
    void onFailure(Exception error, Object result, ProfileDialogListener next);
}
