// Stand-in for ConstraintLayout (not served): only the members its callers use.
package D;

import java.util.HashMap;

public class j_2 {
    public int a;
    public final i_2 b = new i_2();
    public final i_2 c = new i_2();
    public final i_2 d = new i_2();
    public final i_2 e = new i_2();
    public HashMap f = new HashMap();
}
