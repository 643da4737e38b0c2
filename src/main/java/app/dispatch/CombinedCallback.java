/*
 * Joins FollowersAdapter and FollowingAdapter into one callback type.
 */
package app.dispatch;

public interface CombinedCallback extends FollowersAdapter, FollowingAdapter {
}
