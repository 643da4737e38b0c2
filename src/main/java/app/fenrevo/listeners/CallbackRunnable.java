/*
 * Runs one of three deferred callbacks picked by the action code, and reads the four generic
 * Object fields differently in each case. Actions 0 and 1 handle the result of a login or sign-up
 * request. They first post a UiTask to the activity's UI thread, then either show an error dialog
 * or save the returned token and open CheckActivity. Any other action reads the fields as a
 * schedule request, a callback, an event and a Scheduler. It then looks up a transport backend by
 * name, encodes the event and runs a PostTask under the scheduler's guard.
 */
package app.fenrevo.listeners;

import actions.DialogClickListener;
import dialogs.ConfirmDialog;
import backends.TransportBackend;
import core.EventData;
import core.ScheduleRequest;
import app.dispatch.CallbackDispatcher;
import app.dispatch.UiTask;
import encoding.EventEncoder;
import app.media.AppHelper;
import measurement.Scheduler;
import store.SerialRunner;
import tasks.PostTask;

import android.content.Intent;

import com.evtenix.app.activity.CheckActivity;
import com.evtenix.app.activity.LoginActivity;
import com.evtenix.app.activity.SignUpActivity;

import java.util.logging.Logger;

/**
 * What each field holds depends on the action code, so callers must pass objects of the types that
 * case casts to, or run() throws ClassCastException.
 */
public final class CallbackRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object token;
    public final Object message;
    public final Object success;

    /**
     * The parameter order (target, success, message, token, action) differs from the order the
     * fields are declared in, so callers must follow this signature.
     */
    public CallbackRunnable(Object target, Object success, Object message, Object token, int action) {
        this.action = action;
        this.target = target;
        this.success = success;
        this.message = message;
        this.token = token;
    }


    @Override
    public final void run() {
        switch (this.action) {
        case 0:
            LoginActivity loginActivity = (LoginActivity) this.target;
            // The UiTask with code 8 is posted before the result is checked, so it runs on both
            // the success and the failure path.
            loginActivity.runOnUiThread(new UiTask(loginActivity, 8));

            // success is unboxed here, so a null value throws NullPointerException.
            if (!((Boolean) this.success)) {
                String errorMessage = (String) this.message;
                // Only the failure path checks isFinishing, so no dialog is shown on a closing
                // activity; the success path still starts CheckActivity.
                if (loginActivity.isFinishing()) {
                    return;
                }
                // This compares the exact server message, so any change in its wording falls
                // through to the plain message dialog.
                if (errorMessage.equals("No user with this email address exists.")) {
                    loginActivity.messageDialog = new ConfirmDialog(loginActivity, "", "\ud83d\ude14\n" + errorMessage, "Sign Up", "Dismiss", 0);
                    // Confirming runs DialogClickListener code 8, which is wired to the "Sign Up"
                    // button.
                    loginActivity.messageDialog.onConfirm = new DialogClickListener(loginActivity, 8);
                    loginActivity.messageDialog.show();
                } else {

                    loginActivity.messageDialog = new ConfirmDialog(loginActivity);
                    loginActivity.messageDialog.showMessage("", "\ud83d\ude14\n" + errorMessage);
                }
            } else {
                String token = (String) this.token;
                // The token is saved before CheckActivity starts, so the new screen can read it at
                // once.
                AppHelper.getInstance().saveToken(loginActivity.getApplicationContext(), token);
                loginActivity.startActivity(new Intent(loginActivity.getApplicationContext(), CheckActivity.class));
            }
            return;
        // Sign-up follows the same steps as login, with UiTask code 12 and listener code 11 for
        // the "Log In" button, but it does not check isFinishing.
        case 1:
            SignUpActivity signUpActivity = (SignUpActivity) this.target;
            signUpActivity.runOnUiThread(new UiTask(signUpActivity, 12));

            if (!((Boolean) this.success)) {
                String errorMessage = (String) this.message;
                if (errorMessage.equals("Account with this email address already exists.")) {
                    signUpActivity.messageDialog = new ConfirmDialog(signUpActivity, "", "\ud83d\ude14\n" + errorMessage, "Log In", "Dismiss", 0);

                    signUpActivity.messageDialog.onConfirm = new DialogClickListener(signUpActivity, 11);
                    signUpActivity.messageDialog.show();
                } else {

                    signUpActivity.messageDialog = new ConfirmDialog(signUpActivity);
                    signUpActivity.messageDialog.showMessage("", "\ud83d\ude14\n" + errorMessage);
                }
            } else {
                String token = (String) this.token;
                AppHelper.getInstance().saveToken(signUpActivity.getApplicationContext(), token);
                signUpActivity.startActivity(new Intent(signUpActivity.getApplicationContext(), CheckActivity.class));
            }
            return;
        default:
            // In this case success carries the request, message the callback, token the event and
            // target the scheduler.
            ScheduleRequest request = (ScheduleRequest) this.success;
            CallbackDispatcher callback = (CallbackDispatcher) this.message;
            EventData event = (EventData) this.token;
            Scheduler scheduler = (Scheduler) this.target;
            scheduler.getClass();
            Logger logger = Scheduler.LOGGER;
            try {
                TransportBackend transportBackend = scheduler.backendRegistry.get(request.backendName);
                // An unregistered backend name only logs a warning, and nothing is posted.
                if (transportBackend == null) {
                    String format = String.format("Transport backend '%s' is not registered", request.backendName);
                    logger.warning(format);
                    new IllegalArgumentException(format);
                } else {
                    // The backend must also be an EventEncoder. The encoded event goes into a
                    // PostTask with code 2, and that task runs through the guard's runLocked.
                    EventData encodedEvent = ((EventEncoder)transportBackend).encode(event);
                    ((SerialRunner) scheduler.guard).runLocked(new PostTask(scheduler, request, encodedEvent, 2));
                }
                callback.getClass();
            } catch (Exception e) {
                // Any exception from the lookup, the encoding or the locked run is logged with its
                // message and not rethrown from here.
                logger.warning("Error scheduling event " + e.getMessage());
                callback.getClass();
            }
            return;
        }
    }
}
