// Stand-in (not served): kind 5 = UMP form-load failure listener; (11,false) = Play Billing's product query builder.
package app.extras;

import java.util.List;

public class ExtrasBundler {
    public final Object target;
    public final int kind;
    public List items;

    public ExtrasBundler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ExtrasBundler(int kind, boolean flag) {
        this(null, kind);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void fail(Exception e) {
    }
}
