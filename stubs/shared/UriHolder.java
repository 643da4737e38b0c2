// Stand-in for GA measurement internals (not served): only the members its callers use.
package shared;

public class UriHolder {
    public Object uri;
}
