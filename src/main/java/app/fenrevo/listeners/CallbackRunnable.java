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

public final class CallbackRunnable implements Runnable {
    public final int action;
    public final Object activity;
    public final Object token;
    public final Object message;
    public final Object success;

    public CallbackRunnable(Object object, Object object1, Object object2, Object object3, int i) {
        this.action = i;
        this.activity = object;
        this.success = object1;
        this.message = object2;
        this.token = object3;
    }


    @Override
    public final void run() {
        Object activity1 = this.activity;
        Object token2 = this.token;
        Object message2 = this.message;
        Object result2 = this.success;
        switch (this.action) {
        case 0:
            int i = LoginActivity.LOGIN_DEFAULT_STATE;
            LoginActivity loginActivity = (LoginActivity)activity1;
            loginActivity.getClass();
            loginActivity.runOnUiThread(new UiTask(loginActivity, 8));

            if (!((Boolean)result2)) {
                String message1 = (String)message2;
                if (loginActivity.isFinishing()) {
                    return;
                }
                if (message1.equals("No user with this email address exists.")) {
                    loginActivity.messageDialog = new ConfirmDialog(loginActivity, "", "\ud83d\ude14\n" + message1, "Sign Up", "Dismiss", 0);
                    loginActivity.messageDialog.onConfirm = new DialogClickListener(loginActivity, 8);
                    loginActivity.messageDialog.show();
                } else {

                    loginActivity.messageDialog = new ConfirmDialog(loginActivity);
                    loginActivity.messageDialog.showMessage("", "\ud83d\ude14\n" + message1);
                }
            } else {
                String token = (String)token2;
                AppHelper.getInstance().saveToken(loginActivity.getApplicationContext(), token);
                loginActivity.startActivity(new Intent(loginActivity.getApplicationContext(), CheckActivity.class));
            }
            return;
        case 1:
            int j = SignUpActivity.defaultCode;
            SignUpActivity signUpActivity = (SignUpActivity)activity1;
            signUpActivity.getClass();
            signUpActivity.runOnUiThread(new UiTask(signUpActivity, 12));

            if (!((Boolean)result2)) {
                String message1 = (String)message2;
                if (message1.equals("Account with this email address already exists.")) {
                    signUpActivity.messageDialog = new ConfirmDialog(signUpActivity, "", "\ud83d\ude14\n" + message1, "Log In", "Dismiss", 0);

                    signUpActivity.messageDialog.onConfirm = new DialogClickListener(signUpActivity, 11);
                    signUpActivity.messageDialog.show();
                } else {

                    signUpActivity.messageDialog = new ConfirmDialog(signUpActivity);
                    signUpActivity.messageDialog.showMessage("", "\ud83d\ude14\n" + message1);
                }
            } else {
                String token = (String)token2;
                AppHelper.getInstance().saveToken(signUpActivity.getApplicationContext(), token);
                signUpActivity.startActivity(new Intent(signUpActivity.getApplicationContext(), CheckActivity.class));
            }
            return;
        default:
            ScheduleRequest request1 = (ScheduleRequest) result2;
            CallbackDispatcher success = (CallbackDispatcher) message2;
            EventData event = (EventData) this.token;
            Scheduler scheduler = (Scheduler) activity1;
            scheduler.getClass();
            Logger logger = Scheduler.LOGGER;
            try {
                TransportBackend transportBackend = scheduler.backendRegistry.get(request1.backendName);
                if (transportBackend == null) {
                    String format = String.format("Transport backend '%s' is not registered", request1.backendName);
                    logger.warning(format);
                    new IllegalArgumentException(format);
                } else {
                    EventData encodedEvent = ((EventEncoder)transportBackend).encode(event);
                    ((SerialRunner) scheduler.guard).runLocked(new PostTask(scheduler, request1, encodedEvent, 2));
                }
                success.getClass();
            } catch (Exception e) {
                logger.warning("Error scheduling event " + e.getMessage());
                success.getClass();
            }
            return;
        }
    }
}
