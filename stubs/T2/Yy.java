// Stand-in for a library runnable under its obfuscated name (not served): ActivityRecreator's callback removal.
package T2;

public class Yy implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public Yy(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
