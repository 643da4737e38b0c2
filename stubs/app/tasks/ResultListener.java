// The app's confirm-dialog and subscription hooks that app.support.CallbackAdapter serves.
package app.tasks;

public interface ResultListener {
    void navigate();

    void markSubscribed();
}
