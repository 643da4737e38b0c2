// Stand-in for Firebase components' Lazy under its obfuscated name (not served): computes its value once.
package Z3;

import java.util.concurrent.Callable;

public class m_2 {
    private final Callable<Object> supplier;
    private Object value;

    public m_2(Callable<Object> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        // A null result is not kept, so the supplier runs again; Firebase's Lazy keeps null.
        if (value == null) {
            try {
                value = supplier.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
}
