// Stand-in for a library loader that RestartListener reloads (origin unclear, not served).
package app.dispatch;

public class UserListAdapter {
    public void load() {
    }

    public void reload() {
    }
}
