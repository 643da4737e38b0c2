// Stand-in for Glide internals (not served): only the members its callers use.
package app.loader;

public class ServiceConfig extends V4.N {
    public Object content;
    public Object value;
}
