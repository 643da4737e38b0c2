// Stand-in for Gson internals (not served): only the members its callers use.
package app.alloc;

public class AllocatingConstructor extends app.json.InstanceFactory {
    public AllocatingConstructor(Class p0, java.lang.reflect.Type p1) {
    }
}
