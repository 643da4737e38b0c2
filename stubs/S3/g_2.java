// Stand-in for Play Billing's shaded immutable list (not served): a fixed list.
package S3;

import java.util.AbstractList;

public final class g_2 extends AbstractList<Object> {
    private final Object[] items;

    public g_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int i) {
        return items[i];
    }

    @Override
    public int size() {
        return items.length;
    }
}
