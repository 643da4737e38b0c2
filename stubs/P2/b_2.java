// Stand-in for a GMS common executor runnable wrapper (not served): runs the wrapped runnable.
package P2;

public class b_2 implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public b_2(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
