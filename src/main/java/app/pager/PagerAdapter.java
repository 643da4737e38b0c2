/*
 * Abstract source of pager items: subclasses create and remove items in a container, give the
 * count and match views to items, while the hooks for update start, data-set change and item
 * change do nothing by default.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract Object createItem(ViewGroup container, int index);

    public abstract void removeItem(ViewGroup container, Object item);

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object item);

    public void onStartUpdate(ViewGroup container){}

    public void onDataSetChanged() {
    }

    /**
     * Keeps a single observer and replaces any earlier one; it is separate from dataSetObservable.
     */
    public final synchronized void setDataSetObserver(DataSetObserver observer) {
        this.observer = observer;
    }

    public void onObjectChanged(Object item){
    }
}
