// Stand-in for UMP's internal provider (not served): hands out what it was made from.
package app.form;

public class CachedProvider {
    public final Object source;

    public CachedProvider(Object source) {
        this.source = source;
    }

    public static CachedProvider of(Object source) {
        return new CachedProvider(source);
    }

    public Object get() {
        return source instanceof LazyFactory ? ((LazyFactory) source).get() : source;
    }
}
