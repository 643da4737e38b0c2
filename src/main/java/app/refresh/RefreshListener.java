/*
 * Implementers override only refreshView. The default onRefresh forwards the swipe to it, so
 * without an override a swipe does nothing.
 */
package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh listener: the swipe's onRefresh reloads the screen through refreshView.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    default void refreshView() {
    }

    @Override
    default void onRefresh() {
        refreshView();
    }
}
