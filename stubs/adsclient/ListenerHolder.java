// Stand-in for an SDK-internal class (not served): only the members its callers use.
package adsclient;

public class ListenerHolder {
    public Object holder;
    public Object owner;
}
