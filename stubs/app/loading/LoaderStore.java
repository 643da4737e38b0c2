// Stand-in for an SDK-internal class (not served): only the members its callers use.
package app.loading;

public class LoaderStore {
    public app.util.IntSparseMap loaders;
    public static Object FACTORY;
}
