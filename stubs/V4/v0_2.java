// Stand-in name for a merged builder class; kind 6 is OkHttp's FormBody.Builder (served): k = add, n = build.
package V4;

import java.util.ArrayList;

public class v0_2 {
    public final int kind;
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();
    /** Kind 12 (billing product details params builder): v = product details, w = offer token. */
    public Object v;
    public Object w;

    public v0_2(int kind) {
        this.kind = kind;
    }

    public v0_2(int kind, boolean flag) {
        this.kind = kind;
    }

    public void k(String name, String value) {
        names.add(Z5.b_2.b(name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
        values.add(Z5.b_2.b(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
    }

    public Z5.k_2 n() {
        return new Z5.k_2(names, values);
    }
    public <T> T I() {
        return null;
    }
}
