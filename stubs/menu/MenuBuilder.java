// Stand-in for an SDK-internal class (not served): only the members its callers use.
package menu;

public class MenuBuilder {
    public Object dispatching;
    public void close(boolean allMenusAreClosing) {
    }
}
