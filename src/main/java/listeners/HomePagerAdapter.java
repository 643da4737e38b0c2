/*
 * Serves the home pager's four pages from fields of the activity and batches their adds and
 * removes into one fragment transaction. createItem and removeItem open that transaction lazily
 * through onStartUpdate and record work on it. onDataSetChanged commits it at once and clears it,
 * so the next change starts a fresh one. A page already attached under its "page:index" tag is
 * reused rather than added again.
 */
package listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.pager.PagerAdapter;

import com.evtenix.app.activity.HomeActivity;

import i0.D_2;

/** The home screen's four pages: chats, recently active, profiles, posts: the activity's own fragments, in the pager. */
public final class HomePagerAdapter extends PagerAdapter {
    public final HomeActivity activity;
    public final D_2 fragments;
    /**
     * The open transaction shared by createItem and removeItem; it is null between commits.
     */
    private FragmentTransaction transaction;

    public HomePagerAdapter(HomeActivity activity, D_2 fragments) {
        this.activity = activity;
        this.fragments = fragments;
    }

    public Fragment page(int index) {
        switch (index) {
            case 0:
                return activity.chatUsersFragment;
            case 1:
                return activity.recentlyActiveFragment;
            case 2:
                return activity.homeFragment;
            // Any index other than 0 to 2, negatives included, gives the last page.
            default:
                return activity.myItemsFragment;
        }
    }

    @Override
    public void onStartUpdate(ViewGroup container) {
        if (transaction == null) {
            transaction = fragments.manager.beginTransaction();
        }
    }

    @Override
    public Object createItem(ViewGroup container, int index) {
        onStartUpdate(container);
        // The tag ties a fragment to its index, so one the manager already holds is found again
        // and not added twice.
        String tag = "page:" + index;
        Fragment fragment = fragments.manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = page(index);
            transaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void removeItem(ViewGroup container, Object item) {
        onStartUpdate(container);
        transaction.remove((Fragment) item);
    }

    @Override
    public void onDataSetChanged() {
        if (transaction != null) {
            // Commits synchronously so the fragments exist before the pager asks for their views,
            // and still commits after the state has been saved.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        return ((Fragment) item).getView() == view;
    }
}
