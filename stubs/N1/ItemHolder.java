// Stand-in for an SDK-internal class (not served): only the members its callers use.
package N1;

public class ItemHolder {
    public Object item;
    public void bind(int p0) {
    }
}
