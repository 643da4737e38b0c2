// Stand-in for androidx.viewpager's ViewPager (its AAR is kept off the class path), written around app.pager's
// adapter and state: shows one page at a time; v = setCurrentItem, b = addOnPageChangeListener, f = dataSetChanged.
package androidx.viewpager.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import app.pager.AdapterObserver;
import app.pager.ItemInfo;
import app.pager.PagerAdapter;
import app.pager.PositionListener;
import app.pager.SavedState;
import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public PagerAdapter adapter;
    public int currentItem;
    /**
     * populate ignores this and makes every page, where ViewPager makes only pages within this
     * many of the current one.
     */
    public int offscreenPageLimit = 1;
    public final ArrayList<ItemInfo> items = new ArrayList<>();
    public final ArrayList<PositionListener> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.setDataSetObserver(null);
            adapter.onStartUpdate(this);
            for (ItemInfo info : items) {
                adapter.removeItem(this, info.value);
            }
            adapter.onDataSetChanged();
            items.clear();
        }
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.setDataSetObserver(new AdapterObserver(this, 0));
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit < 1 ? 1 : limit;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void b(PositionListener listener) {
        listeners.add(listener);
    }

    public void v(int item) {
        setCurrentItem(item);
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        if (changed) {
            for (PositionListener listener : new ArrayList<>(listeners)) {
                listener.onPositionSelected(item);
            }
        }
    }

    /** The adapter's data changed: pages past the new count go, missing ones are made. */
    public void f() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        adapter.onStartUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            // Only the page count decides here; ViewPager asks the adapter for each page's new
            // position and can drop, keep or move it.
            if (info.position >= count) {
                adapter.removeItem(this, info.value);
                items.remove(i);
            }
        }
        adapter.onDataSetChanged();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        populate();
    }

    /** Makes the pages that do not exist yet, then shows the current one. */
    public void populate() {
        int count = adapter.getCount();
        boolean started = false;
        for (int position = 0; position < count; position++) {
            if (infoFor(position) == null) {
                if (!started) {
                    adapter.onStartUpdate(this);
                    started = true;
                }
                ItemInfo info = new ItemInfo();
                info.position = position;
                info.value = adapter.createItem(this, position);
                info.scale = 1.0f;
                info.offset = position;
                items.add(info);
            }
        }
        if (started) {
            adapter.onDataSetChanged();
        }
        ItemInfo current = infoFor(currentItem);
        for (ItemInfo info : items) {
            info.selected = info == current;
        }
        if (current != null) {
            adapter.onObjectChanged(current.value);
        }
        showCurrent();
    }

    public ItemInfo infoFor(int position) {
        for (ItemInfo info : items) {
            if (info.position == position) {
                return info;
            }
        }
        return null;
    }

    public void showCurrent() {
        if (adapter == null) {
            return;
        }
        ItemInfo current = infoFor(currentItem);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = current != null && adapter.isViewFromObject(child, current.value);
            // Pages other than the current one are hidden; ViewPager lays them side by side and
            // scrolls between them.
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = currentItem;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        if (adapter != null) {
            setCurrentItem(saved.position);
        } else {
            // setAdapter resets currentItem to 0, so a position restored before an adapter is set
            // is lost; ViewPager keeps it and applies it in setAdapter.
            currentItem = saved.position;
        }
    }
}
