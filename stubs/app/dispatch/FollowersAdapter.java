// Stand-in for AndroidAsync's DataEmitter under a renamed package.
package app.dispatch;

public interface FollowersAdapter {
    void setCallback(Object dataCallback);
}
