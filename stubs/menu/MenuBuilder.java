// Stand-in for appcompat menu internals (not served): only the members its callers use.
package menu;

public class MenuBuilder {
    public Object dispatching;
    public void close(boolean allMenusAreClosing) {
    }
}
