// Stand-in for AndroidAsync's SSL handshake error sink (not served on this path).
package app.errors;

import app.dispatch.ResultCallback;

public interface ErrorSink {
    void onError(Exception e, ResultCallback callback);
}
