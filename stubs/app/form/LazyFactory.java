// Stand-in for UMP's late-bound provider (not served).
package app.form;

public class LazyFactory {
    public final Object value;
    public Object delegate;

    public LazyFactory() {
        this(null, 0);
    }

    public LazyFactory(Object value, int kind) {
        this.value = value;
    }

    public Object get() {
        return delegate instanceof CachedProvider ? ((CachedProvider) delegate).get() : value;
    }
}
