// Stand-in for Google Mobile Ads (not served): the client singleton that holds the flag registry.
package n2;

import T2.c8;

public class r_2 {
    public static final r_2 d = new r_2();
    public final c8 c = new c8();
}
