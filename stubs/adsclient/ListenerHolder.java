// Stand-in for Google Mobile Ads internals (not served): only the members its callers use.
package adsclient;

public class ListenerHolder {
    public Object holder;
    public Object owner;
}
