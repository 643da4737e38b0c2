// Stand-in for androidx.core internals (not served): only the members its callers use.
package app.view;

import java.util.WeakHashMap;

public class ViewCompatHelper {
    public static WeakHashMap animatorMap;
}
