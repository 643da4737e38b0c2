// Stand-in for an SDK-internal class (not served): only the members its callers use.
package shared;

public class UriHolder {
    public Object uri;
}
