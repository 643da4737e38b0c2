// Stand-in for androidx.lifecycle internals (not served): only the members its callers use.
package app.factory;

public class CompositeFactory extends app.json.InstanceFactory {
    public CompositeFactory(java.lang.reflect.Constructor p0, int p1) {
    }
    public CompositeFactory(app.lifecycle.ModelStore p0, Object p1) {
    }
    public <T> T get(Class p0) {
        return null;
    }
}
