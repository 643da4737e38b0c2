// Stand-in for a library runnable under its obfuscated name (not served): ActivityRecreator's post-relaunch step.
package T3;

public class a_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public a_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
