// Stand-in for androidx.lifecycle internals (not served): only the members its callers use.
package app.lifecycle;

public class OwnerBase {
    public <T> T getStore() {
        return null;
    }
}
