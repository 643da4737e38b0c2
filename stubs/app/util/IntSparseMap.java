// Stand-in for androidx.collection internals (not served): only the members its callers use.
package app.util;

public class IntSparseMap {
    public int size;
    public Object[] values;
    public Object[] keys;
}
