// Stand-in for AndroidAsync's SimpleFuture state (not served on this path).
package app.dispatch;

import java.util.concurrent.Future;

import app.errors.ErrorListener;

public class ResultSink {
    public boolean done;
    public Exception error;
    public Future task;
    public ErrorListener errorListener;
    public <T> T submit(Object p0, response.ResponseTask p1) {
        return null;
    }
}
