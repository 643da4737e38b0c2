// Stand-in for AndroidAsync's CompletedCallback under a renamed package: kind 0 hands the result on to next.
package app.dispatch;

public class CompletedCallback {
    public final CompletedCallback next;
    public final int kind;

    public CompletedCallback(CompletedCallback next, int kind) {
        this.next = next;
        this.kind = kind;
    }

    public void onCompleted(Exception error) {
        if (next != null) {
            next.onCompleted(error);
        }
    }
}
