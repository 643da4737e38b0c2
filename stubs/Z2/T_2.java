// Stand-in for UMP (not served): consent information. No network: an update answers "consent not required".
package Z2;

public class T_2 {
    public final c b;
    public final n_2 c;
    public final Object d = new Object();
    public final Object e = new Object();
    public boolean f;
    public boolean g;
    public J3.e_2 h;
    // 0 unknown, 1 not required, 2 required, 3 obtained
    public int i;

    public T_2(c component, n_2 holder) {
        this.b = component;
        this.c = holder;
    }

    public final boolean a() {
        synchronized (d) {
            return i == 1 || i == 3;
        }
    }

    public final boolean isAllowed() {
        return a();
    }

    // privacy options: 1 not required
    public final int b() {
        // Fixed at not required; UMP returns the status from the last consent update.
        return 1;
    }

    public final void c(boolean inProgress) {
        synchronized (e) {
            g = inProgress;
        }
    }

    public final boolean d() {
        synchronized (d) {
            return f;
        }
    }

    public final boolean e() {
        synchronized (e) {
            return g;
        }
    }
}
