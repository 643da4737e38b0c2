// Stand-in for AndroidAsync's multipart part callback (not served on this path).
package app.errors;

import app.dispatch.RequestBody;
import app.dispatch.ResponseHolder;

public interface ErrorReporter {
    void onResolved(ResponseHolder holder, RequestBody body);
}
