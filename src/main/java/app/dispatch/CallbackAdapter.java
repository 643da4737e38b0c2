/*
 * Routes callbacks from many interfaces to screens and helpers through one object that stores a
 * target and a numeric kind. Each method casts target to the type it expects, and methods with
 * several cases switch on kind to pick both the cast and the action. Whoever creates an instance
 * must pair target, kind and the interface it is registered as consistently, or a
 * ClassCastException follows. Results from background work are mostly handed back by posting
 * TaskRunner, UiTask or similar runnables through runOnUiThread on the owning activity. Some
 * targets are an app.support CallbackAdapter, whose own target holds the activity.
 */
package app.dispatch;

import app.callback.RestartListener;
import app.consent.FormRequestListener;
import app.common.ProfileDialogListener;
import app.extras.ExtrasBundler;
import app.feed.ChatUsersFragment;
import app.feed.HomeFragment;
import app.feed.MyItemsFragment;
import app.form.CachedProvider;
import app.form.DataFactory;
import app.form.Dispatcher;
import app.form.Form;
import app.form.FormComponent;
import app.form.FormDependencies;
import app.form.FormError;
import app.form.FormFactory;
import app.form.FormHolder;
import app.form.FormLoader;
import app.form.LazyFactory;
import app.form.ReadyCheck;
import app.form.ThreadCheck;
import app.form.Validator;
import app.future.Encoded;
import app.future.Encoder;
import app.future.FailureHandler;
import app.future.ResultSink;
import app.future.ResultTransformer;
import app.home.HomeNavigator;
import app.info.AppInfoRecord;
import app.json.ResponseBody;
import app.fenrevo.listeners.DeferredTask;
import app.fenrevo.listeners.ProfileCreateDialogListener;
import app.fenrevo.listeners.ProfileCreateUiRunnable;
import app.fenrevo.listeners.ProfileEditDialogListener;
import app.fenrevo.listeners.ReadyListener;
import app.loader.TaggedHolder;
import app.media.AppHelper;
import model.UserProfile;
import app.profile.BooleanResultListener;
import app.profile.ProfileActionListener;
import app.profile.ProfileRepository;
import app.profile.ResultCallback;
import app.refresh.RefreshListener;
import app.request.HttpRequest;
import app.ui.TextFormatter;

import com.evtenix.app.activity.AccountActivity;
import com.evtenix.app.activity.BlockedActivity;
import com.evtenix.app.activity.ChatActivity;
import com.evtenix.app.activity.CheckActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.LikesActivity;
import com.evtenix.app.activity.LoadingActivity;
import com.evtenix.app.activity.MainActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.ProfileCreateActivity;
import com.evtenix.app.activity.ProfileEditActivity;
import com.evtenix.app.activity.ProfileVisitorsActivity;
import com.evtenix.app.activity.SettingsActivity;

import android.content.Context;
import android.view.View;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.UnsupportedEncodingException;

public final class CallbackAdapter implements RestartListener, ResultTransformer, FailureHandler, RefreshListener, BooleanResultListener, HomeNavigator, FormRequestListener, ProfileActionListener, ResultCallback, ResultSink {
   /**
    * Selects the branch in refreshView, onResult(Boolean) and buildForm; the other methods ignore
    * it and rely only on the type of target.
    */
   public final int kind;
   public final Object target;

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Encoded wrapResult(Object value) throws UnsupportedEncodingException {
      // Target must be an Encoder; its encoded output is wrapped in a new Encoded, and the
      // declared UnsupportedEncodingException passes straight to the caller.
      return new Encoded(((Encoder)this.target).encode(value));
   }

   @Override
   public void onVisibilityChanged(boolean visible) {
      // Target is the app.support bridge whose own target is a ProfileActivity; only a change to
      // visible posts UiTask kind 9 there, and hiding does nothing.
      app.support.CallbackAdapter bridge = (app.support.CallbackAdapter)this.target;
      if (visible) {
         UiTask task = new UiTask(bridge, 9);
         ((ProfileActivity)bridge.target).runOnUiThread(task);
      }
   }

   @Override
   public void refreshView() {
      Object target = this.target;
      // Kinds 5, 6, 9, 20, 25 and 26 each expect a specific screen; any other kind falls to
      // default and must carry a HomeFragment.
      switch(this.kind) {
      case 5:
         BlockedActivity blockedActivity = (BlockedActivity)target;
         blockedActivity.loadBlockedProfiles();
         return;
      case 6:
         ChatActivity chatActivity = (ChatActivity)target;
         SwipeRefreshLayout layout = chatActivity.refreshLayout;
         // Kind 6 only stops the refresh spinner and reloads nothing; when the layout field is
         // null the call is skipped.
         if (layout != null) {
            layout.setRefreshing(false);
         }

         return;
      case 9:
         LikesActivity likesActivity = (LikesActivity)target;
         likesActivity.loadLikes(true);
         return;
      case 20:
         ProfileVisitorsActivity visitorsActivity = (ProfileVisitorsActivity)target;
         visitorsActivity.loadVisitors(true);
         return;
      case 25:
         ChatUsersFragment chatUsersFragment = (ChatUsersFragment)target;
         chatUsersFragment.loadChatUsers(true);
         // The chat list is reloaded before initLoader runs.
         chatUsersFragment.initLoader();
         return;
      case 26:
         MyItemsFragment myItemsFragment = (MyItemsFragment)target;
         myItemsFragment.loadItems(true);
         return;
      default:
         HomeFragment homeFragment = (HomeFragment)target;
         homeFragment.loadItems(true, false);
         homeFragment.loadAvatar();
      }
   }

   @Override
   public void onProfileLoaded(Boolean success, Boolean exists, UserProfile profile, AppInfoRecord appInfo, int newMessages) {
      CheckActivity activity = (CheckActivity)this.target;
      // Only success and exists reach the DeferredTask; profile, appInfo and newMessages are
      // dropped.
      activity.runOnUiThread(new DeferredTask(activity, success, exists, 0));
   }

   @Override
   public void onResult(Exception error, Object result) {
      ResponseBody response = (ResponseBody)result;
      // The dispatcher is read before the response is checked, so dispatcher.i() below runs even
      // when result is null.
      CallbackDispatcher dispatcher = ((ProfileRepository)this.target).state.uploadCallback;
      if (response != null) {
         TextFormatter.getInstance();
         TextFormatter.readFlag(response.toString(), "success");
         TextFormatter.getInstance();
         TextFormatter.readText(response.toString(), "imageName");
         TextFormatter.getInstance();
         TextFormatter.readFlag(response.toString(), "upgrade");
      }

      dispatcher.i();
   }

   @Override
   public void openHome() {
      LoadingActivity activity = (LoadingActivity)this.target;
      Intent intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
      intent.putExtra("fromMainPage", true);
      activity.startActivity(intent);
   }

   @Override
   public void onResult(Boolean result) {
      Object target = this.target;
      // Each kind wraps the result in a TaskRunner with its own kind number and posts it to the
      // activity behind target. Kinds 8 and 15 reach the activity through the app.support bridge,
      // while 16 and default reach it through a dialog listener's activity field.
      switch(this.kind) {
      case 4:
         AccountActivity accountActivity = (AccountActivity)target;
         TaskRunner accountTask = new TaskRunner(accountActivity, 1, result);
         accountActivity.runOnUiThread(accountTask);
         break;
      case 8:
         app.support.CallbackAdapter homeBridge = (app.support.CallbackAdapter)target;
         TaskRunner homeTask = new TaskRunner(homeBridge, 6, result);
         ((HomeActivity)homeBridge.target).runOnUiThread(homeTask);
         break;
      case 15:
         app.support.CallbackAdapter createBridge = (app.support.CallbackAdapter)target;
         TaskRunner createTask = new TaskRunner(createBridge, 10, result);
         ((ProfileCreateActivity)createBridge.target).runOnUiThread(createTask);
         break;
      case 16:
         ProfileCreateDialogListener createListener = (ProfileCreateDialogListener)target;
         TaskRunner createDialogTask = new TaskRunner(createListener, 11, result);
         createListener.activity.runOnUiThread(createDialogTask);
         break;
      case 17:
         ProfileEditActivity editActivity = (ProfileEditActivity)target;
         // runOnUiThread keeps posting order, so UiTask 10 always runs before TaskRunner 12 for
         // the same activity.
         UiTask editUiTask = new UiTask(editActivity, 10);
         editActivity.runOnUiThread(editUiTask);
         TaskRunner editTask = new TaskRunner(editActivity, 12, result);
         editActivity.runOnUiThread(editTask);
         break;
      default:
         ProfileEditDialogListener editListener = (ProfileEditDialogListener)target;
         TaskRunner editDialogTask = new TaskRunner(editListener, 14, result);
         editListener.activity.runOnUiThread(editDialogTask);
      }

   }

   /**
    * Posts a ProfileCreateUiRunnable first, then stores the profile id and sets "is_old" to true
    * in the private "user_prefs_fenrevo" preferences. Last, it posts TaskRunner kind 9 with the
    * result; apply updates the in-memory value at once and writes to disk later.
    */
   public void saveUserState(Boolean result, String profileId) {
      ProfileCreateActivity activity = (ProfileCreateActivity)this.target;
      activity.runOnUiThread(new ProfileCreateUiRunnable(activity, 0));
      AppHelper.getInstance();
      Context context = activity.getApplicationContext();
      AppHelper.saveProfileId(context, profileId);
      AppHelper.getInstance();
      Context appContext = activity.getApplicationContext();
      appContext.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putBoolean("is_old", true).apply();
      activity.runOnUiThread(new TaskRunner(activity, 9, result));
   }

   @Override
   public void onFailure(Exception error, Object result, ProfileDialogListener next) {
      // Passes error and result on to the target ResultSink; the next listener argument is not
      // used.
      ResultSink sink = (ResultSink)this.target;
      sink.onResult(error, result);
   }

   @Override
   public void buildForm() {
      Object target = this.target;
      switch(this.kind) {
      case 12:
         MainActivity activity = (MainActivity)target;
         ReadyListener listener = new ReadyListener(activity);
         // When the ready check already passes, the listener is notified at once and no form is
         // built.
         if (((ReadyCheck)((CachedProvider)FormComponent.of(activity).readyCheckProvider).get()).isReady()) {
            listener.onReady();
         } else {
            FormFactory factory = (FormFactory)((CachedProvider)FormComponent.of(activity).factoryProvider).get();
            // Both assertions require buildForm kind 12 to be called on the main thread.
            ThreadCheck.assertMainThread();
            TaggedHolder onLoaded = new TaggedHolder(activity, listener, 4, false);
            ExtrasBundler onError = new ExtrasBundler(listener, 5);
            ThreadCheck.assertMainThread();
            Form form = (Form)factory.formProvider.get();
            // With no form, a FormError with code 3 goes to onError and no loader is created.
            if (form == null) {
               onError.fail(new FormError("No available form can be built.", 3).toException());
            } else {
               FormDependencies dependencies = (FormDependencies)factory.dependenciesProvider.get();
               FormComponent component = dependencies.component;
               FormHolder holder = (FormHolder)component.holder;
               // The component holder is wrapped lazily so that the DataFactory, Dispatcher and
               // HttpRequest below share one provider.
               CachedProvider holderProvider = CachedProvider.of(new LazyFactory(holder, 1));
               FormHolder formHolder = new FormHolder(form);
               LazyFactory loaderFactory = new LazyFactory();
               FormHolder currentHolder;
               CachedProvider sessionProvider;
               DataFactory dataFactory = new DataFactory(currentHolder = (FormHolder)component.holder, holderProvider, (CachedProvider)component.tokenProvider, (Validator)component.validator, loaderFactory, sessionProvider = (CachedProvider)component.sessionProvider);
               Dispatcher dispatcher = new Dispatcher(holderProvider, dataFactory);
               CachedProvider requestProvider = CachedProvider.of(new HttpRequest(currentHolder, (CachedProvider)component.requestProvider, holderProvider, sessionProvider, formHolder, dispatcher));
               // loaderFactory is handed to DataFactory before it has a delegate; the delegate is
               // set only after the HttpRequest that depends on DataFactory exists, which closes
               // the cycle. This check refuses a second assignment.
               if (loaderFactory.delegate != null) {
                  throw new IllegalStateException();
               }

               // After the delegate is set, loaderFactory.get() yields the loader, which reports
               // to onLoaded or onError.
               loaderFactory.delegate = requestProvider;
               ((FormLoader)loaderFactory.get()).load(onLoaded, onError);
            }
         }
         break;
      default:
         SettingsActivity settingsActivity = (SettingsActivity)target;
         // The account row is shown only when the billing helper's state equals 3; any other state
         // hides it with GONE.
         if (settingsActivity.billingHelper.getState() == 3) {
            settingsActivity.accountRow.setVisibility(View.VISIBLE);
         } else {
            settingsActivity.accountRow.setVisibility(View.GONE);
         }
      }

   }

   @Override
   public void restart() {
      // Target must be a UserListAdapter, whose load is called again.
      UserListAdapter adapter = (UserListAdapter)this.target;
      adapter.load();
   }
}
