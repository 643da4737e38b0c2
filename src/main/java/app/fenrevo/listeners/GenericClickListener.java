/*
 * One click handler shared by many screens and helpers, where action decides both what target is
 * cast to and what runs. Actions 0–5 go back on their activity and 6 asks for a profile photo.
 * Action 7 saves a bio through the backend and 8 sets a story caption. Actions 9–11 work text
 * fields: clearing a search, toggling an input, or showing and hiding a password. A mismatched
 * target and action fails with a ClassCastException on the first cast.
 */
package app.fenrevo.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evtenix.app.activity.BlockedActivity;
import com.evtenix.app.activity.LikesActivity;
import com.evtenix.app.activity.PhotoActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.ProfileVisitorsActivity;
import com.evtenix.app.activity.SelectCountryActivity;
import com.evtenix.app.activity.SelectLanguageActivity;
import com.evtenix.app.activity.StoryPostActivity;

import java.util.ArrayList;

import app.adapters.PostAdapter;
import app.feed.MyItemsFragment;
import app.profile.ProfileRepository;
import app.profile.MultiResponseCallback;
import app.dispatch.UiTask;
import dispatch.CaptionPrompt;
import app.support.CallbackAdapter;
import app.media.AppHelper;
import app.requests.SaveRequest;
import prompts.DialogState;
import app.common.ProfileDialogListener;
import app.http.UrlEncoder;
import http.FormBody;
import http.HttpClientHandle;
import requests.RequestBuilder;
import requests.HttpRequest;
import calls.RequestExecutor;
import textfield.SearchBar;
import textfield.InputController;
import textfield.PasswordToggle;
import pending.PendingAction;

public final class GenericClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be an instance of the type the chosen action casts to.
     */
    public final Object target;

    public GenericClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BlockedActivity blockedActivity = (BlockedActivity) this.target;
                blockedActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                LikesActivity likesActivity = (LikesActivity) this.target;
                likesActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                PhotoActivity photoActivity = (PhotoActivity) this.target;
                photoActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                ProfileVisitorsActivity profileVisitorsActivity = (ProfileVisitorsActivity) this.target;
                profileVisitorsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                SelectCountryActivity selectCountryActivity = (SelectCountryActivity) this.target;
                selectCountryActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) this.target;
                selectLanguageActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                PostAdapter postAdapter = (PostAdapter) this.target;
                Context context = postAdapter.context;
                // The toast and the profile editor both use the adapter's context.
                Toast.makeText(context, "Add profile photo", Toast.LENGTH_LONG).show();
                context.startActivity(new Intent(context, ProfileEditActivity.class));
                return;
            case 7:
                ProfileDialogListener listener = (ProfileDialogListener) this.target;
                DialogState state = (DialogState) listener.holder;
                String text = ((EditText) listener.inputField).getText().toString();
                MyItemsFragment fragment = (MyItemsFragment) state.target;
                fragment.getClass();
                // A bio that is blank after trimming sends nothing, but the dialog is still
                // dismissed below.
                if (!text.trim().equals("")) {
                    // With no session activity the save is skipped as well, because the UI task
                    // and the request both start from it.
                    Activity activity = fragment.session;
                    if (activity != null) {
                        CallbackAdapter callback = (CallbackAdapter) state.callback;
                        activity.runOnUiThread(new UiTask(callback, 22));
                        ProfileRepository loader = fragment.loader;
                        // Stored on the repository before the request is queued, so it is in place
                        // whenever the response arrives at the callback built below.
                        loader.state.saveRequest = new SaveRequest(fragment, callback, text, 1);
                        Context fragmentContext = fragment.context;
                        ArrayList names = new ArrayList<>();
                        ArrayList values = new ArrayList<>();
                        // Form-encode the "bio" field and its value
                        names.add(UrlEncoder.encode("bio", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                        values.add(UrlEncoder.encode(text, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                        FormBody formBody = new FormBody(names, values);
                        // The form is sent with the stored auth token as the Authorization header,
                        // and MultiResponseCallback with code 6 handles the response.
                        RequestBuilder requestBuilder = new RequestBuilder(16);
                        requestBuilder.setUrl("https://backend.example/api/hmu");
                        requestBuilder.setBody(formBody);
                        AppHelper.getInstance().getClass();
                        requestBuilder.addHeader("Authorization", AppHelper.getAuthToken(fragmentContext));
                        HttpRequest httpRequest = requestBuilder.build();
                        HttpClientHandle client = loader.client;
                        RequestExecutor.execute(client, client, httpRequest, false).enqueue(new MultiResponseCallback(loader, 6));
                    }
                }
                // Runs on every path through this case, so the dialog closes whether or not a
                // request went out.
                Dialog dialog = (Dialog) listener.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 8:
                ProfileDialogListener listener2 = (ProfileDialogListener) this.target;
                CaptionPrompt prompt = (CaptionPrompt) listener2.holder;
                String caption = ((EditText) listener2.inputField).getText().toString();
                StoryPostActivity storyPostActivity = (StoryPostActivity) prompt.target;
                storyPostActivity.getClass();
                // Only an empty caption keeps the old text; the value is not trimmed, so a caption
                // of spaces replaces it.
                if (!caption.equals("")) {
                    storyPostActivity.captionText.setText(caption);
                }
                Dialog dialog2 = (Dialog) listener2.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 9:
                SearchBar searchBar = (SearchBar) this.target;
                EditText editText = searchBar.input;
                if (editText != null) {
                    Editable text3 = editText.getText();
                    if (text3 != null) {
                        // The text is cleared before reset so the bar resets with an empty input;
                        // a null input skips both.
                        text3.clear();
                    }
                    searchBar.reset();
                    return;
                }
                return;
            case 10:
                ((InputController) this.target).toggleVisibility();
                return;
            case 11:
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                if (passwordToggle.passwordField != null) {
                    // Saved first because changing the transformation method can move the cursor;
                    // it is restored afterwards.
                    int selectionEnd = passwordToggle.passwordField.getSelectionEnd();
                    // Flips between masked and plain text: a password transformation is removed,
                    // and anything else, null included, becomes masked.
                    if (passwordToggle.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.passwordField.setTransformationMethod(null);
                    } else {
                        passwordToggle.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative end means no cursor position, so nothing is restored.
                    if (selectionEnd >= 0) {
                        passwordToggle.passwordField.setSelection(selectionEnd);
                    }
                    passwordToggle.refresh();
                    return;
                }
                return;
            default:
                ((PendingAction) this.target).perform();
                throw null;
        }
    }
}
