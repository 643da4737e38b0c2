// Stand-in for OneSignal internals (not served): the result of processing a notification.
package push;

public class ProcessResult {
    public boolean handled;
    
    public boolean isHandled() {
        return handled;
    }
}
