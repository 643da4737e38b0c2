// Stand-in for androidx.loader internals (not served): only the members its callers use.
package app.loading;

public class LoaderStore {
    public app.util.IntSparseMap loaders;
    public static Object FACTORY;
}
