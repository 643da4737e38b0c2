// Stand-in for UMP's form data factory (not served).
package app.form;

public class DataFactory {
    public DataFactory(FormHolder holder, CachedProvider holderProvider, CachedProvider tokenProvider, Validator validator, LazyFactory loaderFactory, CachedProvider sessionProvider) {
    }
}
