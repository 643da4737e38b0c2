// Stand-in for UMP's form factory (not served): no form is available.
package app.form;

public class FormFactory {
    public CachedProvider formProvider = CachedProvider.of(null);
    public CachedProvider dependenciesProvider = CachedProvider.of(null);
}
