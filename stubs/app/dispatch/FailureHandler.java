// Stand-in for AndroidAsync's failure callback (not served on this path).
package app.dispatch;

public interface FailureHandler {
    void fail(Exception e);
}
