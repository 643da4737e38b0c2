// Stand-in for Google Mobile Ads internals (not served): cleans up a web view.
package webview;

public class CleanupTask {
    public void finish() {
    }
}
