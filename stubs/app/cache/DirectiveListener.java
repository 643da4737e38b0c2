// Stand-in for AndroidAsync's Cache-Control directive handler (not served on this path).
package app.cache;

public interface DirectiveListener {
    void applyCacheControl(String directive, String parameter);
}
