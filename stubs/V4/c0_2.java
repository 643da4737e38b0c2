// Stand-in for a OneSignal in-app message content callback (not served): only the members its callers use.
package V4;

public interface c0_2 {
    void onMessageLoaded(String json);

    void onRetryResponse(String json);
}
