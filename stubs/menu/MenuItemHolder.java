// Stand-in for an SDK-internal class (not served): only the members its callers use.
package menu;

public class MenuItemHolder {
    public MenuBuilder menu;
}
