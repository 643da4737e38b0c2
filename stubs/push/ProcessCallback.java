// Stand-in for OneSignal internals (not served): told when a notification was processed.
package push;

public interface ProcessCallback {
    void sendReceipt(ProcessResult result);
}
