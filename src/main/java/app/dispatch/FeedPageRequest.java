/*
 * Adds no behaviour of its own; it passes fragment, refresh and kind straight to QueryCallback.
 */
package app.dispatch;

/**
 * The posts page request (MyItemsFragment, kind 3), read back by the list handlers.
 */
public class FeedPageRequest extends QueryCallback {
    public FeedPageRequest(Object fragment, boolean refresh, int kind) {
        super(fragment, refresh, kind);
    }
}
