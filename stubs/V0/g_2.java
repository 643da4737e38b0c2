// Stand-in for GMA internals (not served): only the members its callers use.
package V0;

import T2.co;

public class g_2 {
    public co x;
}
