// Stand-in for measurement Gservices content observer (not served): only the members its callers use.
package app.core;

public final class K1_2 extends android.database.ContentObserver {
    public K1_2(android.os.Handler handler) {
        super(handler);
    }
}
