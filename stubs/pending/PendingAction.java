// Stand-in for a Material internal click action (not served).
package pending;

public interface PendingAction {
    void perform();
}
