// Stand-in for an SDK error callback (not served).
package errors;

public interface ErrorSink {
    void onError(Exception e);
}
