// Stand-in for Google Mobile Ads internals (not served): an immutable list.
package app.ads.internal;

import java.util.AbstractList;

public class StringArrayWrapper extends AbstractList {
    public final Object[] items;
    public final int size;
    
    public StringArrayWrapper(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }
    
    @Override
    public Object get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return items[index];
    }
    
    @Override
    public int size() {
        return size;
    }
}
