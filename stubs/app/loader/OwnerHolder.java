// Stand-in for Glide internals (not served): only the members its callers use.
package app.loader;

public class OwnerHolder {
    public Object host;
}
