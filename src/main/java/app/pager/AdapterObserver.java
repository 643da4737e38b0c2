/*
 * Relays adapter change events to a target chosen by kind: kind 0 casts the target to ViewPager
 * and calls f() on both change and invalidation, while any other kind casts it to A0_2, calling
 * c() on change only while its T is showing and calling dismiss() on invalidation.
 */
package app.pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import q.A0_2;

public final class AdapterObserver extends DataSetObserver {
    // 0 observes a ViewPager, anything else a popup list
    public final int kind;
    public final Object target;

    public AdapterObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                ((ViewPager) target).f();
                return;
            default:
                A0_2 dialog = (A0_2) target;
                if (dialog.T.isShowing()) {
                    dialog.c();
                }
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (kind) {
            case 0:
                ((ViewPager) target).f();
                return;
            default:
                ((A0_2) target).dismiss();
                return;
        }
    }
}
