// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.plugin;

public class ActivityBinding {
    public void attach(android.app.Activity p0, app.activity.ActivityListener p1) {
    }
}
