// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class EventHost {
    public <T> T getClock() {
        return null;
    }
    public void logEvent(app.task2.ConditionalEvent p0, String p1) {
    }
    public <T> T getEventManager() {
        return null;
    }
}
