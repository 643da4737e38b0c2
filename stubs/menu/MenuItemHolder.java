// Stand-in for appcompat menu internals (not served): only the members its callers use.
package menu;

public class MenuItemHolder {
    public MenuBuilder menu;
}
