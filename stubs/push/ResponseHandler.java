// Stand-in for OneSignal internals (not served): handles a loaded message.
package push;

public interface ResponseHandler {
    void onMessageLoaded(String content);

    void onRemove(String key);
}
