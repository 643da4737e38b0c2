package listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evtenix.app.activity.HomeActivity;

import app.pager.PagerAdapter;

/** Home's four pages: chats, recently active, the profile grid and the posts, each a fragment added to the pager. */
public final class HomePagerAdapter extends PagerAdapter {
    public final Fragment[] pages;
    public final i0.D_2 fragments;

    public HomePagerAdapter(HomeActivity home, i0.D_2 fragments) {
        this.pages = new Fragment[]{home.cardController, home.storyListController, home.menuController, home.drawerController};
        this.fragments = fragments;
    }

    @Override
    public Object createItem(ViewGroup container, int index) {
        Fragment page = pages[index];
        if (!page.isAdded()) {
            fragments.manager.beginTransaction().add(container.getId(), page).commitAllowingStateLoss();
        }
        return page;
    }

    @Override
    public void removeItem(ViewGroup container, Object item) {
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        return ((Fragment) item).getView() == view;
    }
}
