// Stand-in for OneSignal internals (not served): work run in the background.
package push;

public interface BackgroundTask {
    void trackOutcome();
}
