// Stand-in for Ion's FutureCallback (not served): the request's error or result.
package app.future;

public interface ResultSink {
    void onResult(Exception error, Object result);
}
