// Stand-in for Google Mobile Ads internals (not served): an immutable list.
package app.ads.internal;

import java.util.AbstractList;

public class SharedList extends AbstractList {
    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
