// Stand-in for appcompat menu internals (not served): only the members its callers use.
package app.menu;

public class MenuPresenter extends app.json.InstanceFactory {
    public Object menuBuilder;
    public MenuPresenter(java.lang.reflect.Type p0, int p1) {
    }
}
