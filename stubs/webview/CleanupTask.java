// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package webview;

public class CleanupTask {
    public <T> T finish() {
        return null;
    }
}
