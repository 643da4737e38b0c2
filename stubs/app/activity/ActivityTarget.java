// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.activity;

public interface ActivityTarget {
    void launchActivity(app.plugin.ActivityBinding binding);
}
