// Stand-in for GMA futures (not served): only the members its callers use.
package T3;

import T2.Sk;

public class b_2 {
    public <T> T c(Sk p0, Object p1) {
        return null;
    }
}
