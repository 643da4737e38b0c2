/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind, on two untyped
 * operands, first and second, which each branch casts to the types it needs. The branches cover
 * several areas: ad view setup and load-failure callbacks, media seek-index refreshes, app set ID
 * storage, in-app message dismissal, permission results, WorkManager foreground and constraint
 * handling, billing timeouts, and analytics tasks (measurement start-up, consent defaults, custom
 * IDs and session ID lookup). The longest branches delegate to the private helpers runJavascript,
 * signalWorker and initMeasurement, which read the same two fields. Nothing checks that kind and
 * operands match when the runner is built, so a wrong pairing only shows up as a
 * ClassCastException inside run. Kinds 0 to 28 have their own cases, and any other value falls
 * into the default branch, which answers a session ID request.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.onesignal.ActivityLifecycleTracker;
import com.onesignal.EventRouter;
import com.onesignal.LifecycleRegistry;
import com.onesignal.MessageView;
import com.onesignal.OneSignalWebViewManager;
import com.onesignal.PermissionsActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import adload.AdRequestLoader;
import adlog.AdLog;
import adclient.AdErrorInfo;
import adsclient.ListenerHolder;
import adsclient.AdSizeParcel;
import adsclient.AdUnitId;
import adsclient.FlagRegistry;
import adsclient.RequestBuilder;
import adsclient.RequestParcelFactory;
import animation.AnimationEndListener;
import V2.AcceptActionListener;
import appset.AppSetIdException;
import appsetid.AppSetIdInfo;
import billing.BillingConnection;
import billing.BillingEvents;
import billing.ListResultListener;
import billing.ResultListener;
import billing.StandardResults;
import billingresult.BillingResult;
import checks.Conditions;
import concurrent.ListenableResult;
import effects.EffectsController;
import effects.PendingOperation;
import effects.ViewStateApplier;
import foreground.ForegroundUpdateTask;
import futures.SettableResult;
import jobs.ConnectorTask;
import measurement.ActivityMonitor;
import app.task2.AppContext;
import measurement.AppMetadata;
import measurement.BinderHelper;
import measurement.ComponentHost;
import app.task2.ConfigHolder;
import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.DelayedTask;
import app.task2.EventManager;
import measurement.FeatureFlag;
import measurement.FeatureFlags;
import measurement.FirstOpenStore;
import measurement.FrontendTask;
import app.ads.internal.Logger;
import measurement.MeasurementCore;
import measurement.PolicyHolder;
import measurement.PreferencesHolder;
import measurement.Scheduler;
import app.task2.ServiceBinder;
import measurement.ServiceConnector;
import measurement.ServiceSettings;
import measurement.Session;
import measurement.TcfChangeListener;
import measurement.TcfRunnable;
import measurement.Worker;
import measurementapi.ConsentFlags;
import measurementapi.InitParams;
import app.core.ResponseCallback;
import measurementapi.TriggerFlags;
import platform.PackageInfoHelper;
import platform.PermissionCompat;
import prefs.PrefHolder;
import receivers.ReceiverApi26;
import receivers.ReceiverApi33;
import app.executor.Releasable;
import state.StateReader;
import support.ActivityAvailableObserver;
import support.DismissCallback;
import support.EventInterceptor;
import support.PendingEvent;
import support.PromptRequest;
import app.loader.ServiceConfig;
import support.StateCallback;
import app.loader.TaggedHolder;
import concurrent.BackgroundExecutor;
import app.tasks.TaskCompletion;
import threads.ThreadChecks;
import webview.CleanupTask;
import webview.ScriptSupport;
import webview.ScriptableWebView;
import work.ForegroundInfo;
import work.ForegroundUpdater;
import work.RetryResult;
import work.WorkLogger;
import workutils.ForegroundUpdateRunnable;
import workutils.SequentialExecutor;
import workutils.WorkForegroundUpdater;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch taken by run and is fixed at construction. Values 0 to 28 have explicit
     * cases; every other value reaches the default session ID branch.
     */
    public final int kind;
    /**
     * First operand, whose type depends on kind: for example an AdViewLoader for kind 0, a
     * grant-result int array for kind 14, a ServiceBinder for kind 28, or a ResponseCallback in
     * the default branch.
     */
    public Object first;
    /**
     * Second operand, also typed by kind: for example the AdWebView for kind 0, the script String
     * for kinds 6 and 18, or the ServiceBinder used by the default branch.
     */
    public Object second;
    public java.util.concurrent.Executor executor;

    /**
     * Stores the operands in the order given. The int between them becomes kind.
     */
    public TaskRunner(Object first, int i, Object second) {
        kind = i;
        this.first = first;
        this.second = second;
    }

    // The first argument is stored as the second value and vice versa.
    public TaskRunner(Object first, Object second, int i, boolean b) {
        kind = i;
        this.second = first;
        this.first = second;
    }

    /**
     * Selects kind 28, the custom-ID branch, and leaves both operands null. Callers must assign
     * first and second before run, because that branch casts first to ServiceBinder and
     * dereferences it.
     */
    public TaskRunner() {
        kind = 28;
    }

    @Override
    public final void run() {
        // Each case casts first and second to its own expected types, and most cases return right
        // after a single delegation. The long analytics start-up sequence is kept in
        // initMeasurement so that this switch stays a plain dispatch table.
        switch (kind) {
            case 0: {
                AdViewLoader loader = (AdViewLoader) first;
                AdWebView webView = (AdWebView) second;
                // The web view is reset first and only then handed the configured size through its
                // overlay. The size step is skipped when either the configured size or the overlay
                // is null.
                webView.resetState();
                ConnectionProvider provider = webView.overlay();
                AdSizeParcel adSizeParcel = ((AdSizeConfig) loader.config).adSize;
                if (adSizeParcel != null && provider != null) {
                    provider.applyAdSize(adSizeParcel);
                }
                Flag flag = FlagKeys.PAUSE_DETACHED_VIEW;
                // Pausing and suspending happen only when the stored PAUSE_DETACHED_VIEW flag is
                // true and the view is not attached to a window. An attached view keeps running
                // whatever the flag says.
                if ((Boolean) FlagRegistry.instance.store.get(flag) && !webView.isAttachedToWindow()) {
                    webView.onPause();
                    webView.suspend();
                }
                return;
            }
            case 1:
                ((BannerAdCallback) ((RequestBuilder) first).delegate).listener.onFailedToLoad((AdErrorInfo) second);
                return;
            case 2:
                ((InterstitialAdCallback) ((RequestBuilder) first).delegate).listener.onFailedToLoad((AdErrorInfo) second);
                return;
            case 3:
                ((NativeAdCallback) ((RequestBuilder) first).delegate).listener.onFailedToLoad((AdErrorInfo) second);
                return;
            case 4: {
                // The callback is not invoked here. It is wrapped in a CallbackTask and posted to
                // the adapter's CallbackExecutor, so it runs wherever that executor dispatches.
                CallbackExecutor executor = ((AdapterBridge) ((ListenerHolder) first).owner).executor;
                executor.post(new CallbackTask((AdCallback) second, 1));
                return;
            }
            case 5:
                // Reads the result from the source in first and passes it, together with the
                // receiver taken from the target in second, to ResultDispatcher.deliver.
                ResultDispatcher.deliver(((ResultTarget) second).receiver, ((ResultSource) first).result());
                return;
            case 6:
                ScriptRunner.runScript((WebView) first, (String) second);
                return;
            case 7:
                ((TaskQueue) first).execute((QueuedTask) second);
                return;
            case 8: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) first;
                CounterSet counters = (CounterSet) second;
                synchronized (counters) {
                }
                int sdkVersion = PlatformInfo.sdkVersion;
                // Reaches the event collector through the dispatcher's player core. It then sends
                // a single event, stamped with an event time built for the collector's current
                // period.
                EventCollector collector = dispatcher.player.core.collector;
                collector.sendEvent(collector.createEventTime((PeriodKey) collector.periodTracker.currentPeriod), 1013, new CollectorEvent(19));
                return;
            }
            case 9: {
                ProgressiveLoader loader = (ProgressiveLoader) first;
                ParcelableSlot5 streamHeaders = loader.streamHeaders;
                SeekIndex seekIndex = (SeekIndex) second;
                // When the loader has no streamHeaders, the incoming index is installed unchanged.
                // Otherwise a FixedSeekIndex is installed whose first argument is the same
                // sentinel that the duration checks below compare against.
                loader.seekIndex = streamHeaders == null ? seekIndex : new FixedSeekIndex(-9223372036854775807L, 0L);
                // Keep the known duration when the new index does not report one.
                if (seekIndex.durationUs() == -9223372036854775807L && loader.durationUs != -9223372036854775807L) {
                    loader.seekIndex = new DurationOverrideSeekIndex(loader, loader.seekIndex);
                }
                // Duration and liveness are derived only after the installed index is settled. The
                // live check reads the incoming index, not the possibly wrapped one.
                loader.durationUs = loader.seekIndex.durationUs();
                // A worked case: lengthKnown false and an incoming index reporting the sentinel
                // gives live true and dataType 7. A known length, or any real duration, gives live
                // false and dataType 1.
                loader.live = !loader.lengthKnown && seekIndex.durationUs() == -9223372036854775807L;
                loader.dataType = true != loader.live ? 1 : 7;
                // Listeners get a refresh on every call with the settled duration, the incoming
                // index's seekability and liveness. Only the first, still-unprepared call goes on
                // to maybeFinishPrepare.
                loader.listener.onSourceInfoRefreshed(loader.durationUs, seekIndex.isSeekable(), loader.live);
                if (!loader.prepared) {
                    loader.maybeFinishPrepare();
                    return;
                }
                return;
            }
            case 10: {
                AcceptActionListener acceptActionListener = (AcceptActionListener) first;
                Context context = (Context) acceptActionListener.first;
                // Both the stored ID and its last-used time are read before any decision. A
                // missing time yields -1 and a missing ID yields null, and either case leads to
                // regeneration.
                String appSetId = AcceptActionListener.getPreferences(context).getString("app_set_id", null);
                long expiresAt = AcceptActionListener.getPreferences((Context) acceptActionListener.first).getLong("app_set_id_last_used_time", -1L);
                TaskCompletion completion = (TaskCompletion) second;
                try {
                    // With no stored time, expiresAt stays -1, so the time check below is always true
                    // and a new ID is generated.
                    if (expiresAt != -1) {
                        // The lifetime is counted from the last use, not from creation. For
                        // example, a last use at 1,000 ms gives an expiry of 33,696,001,000 ms,
                        // and any current time above that forces a new ID.
                        expiresAt += 33696000000L;
                    }
                    // An existing, unexpired ID is kept and only touchLastUsedTime is called. A
                    // missing or expired ID is replaced by a random UUID string.
                    if (appSetId == null || System.currentTimeMillis() > expiresAt) {
                        appSetId = UUID.randomUUID().toString();
                        // commit writes synchronously and returns false on failure. A failed write
                        // logs the package name and throws AppSetIdException, which the catch
                        // turns into a failed completion instead of returning an ID that was never
                        // saved.
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", appSetId).commit()) {
                            String valueOf = String.valueOf(context.getPackageName());
                            Log.e("AppSet", valueOf.length() != 0 ? "Failed to store app set ID generated for App ".concat(valueOf) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        AcceptActionListener.touchLastUsedTime(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The creation time is written only for a newly generated ID, after
                        // touchLastUsedTime. If this write fails the completion also fails, even
                        // though the ID itself was already committed.
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String valueOf2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", valueOf2.length() != 0 ? "Failed to store app set ID creation time for App ".concat(valueOf2) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } else {
                        AcceptActionListener.touchLastUsedTime(context);
                    }
                    // Both the kept-ID path and the new-ID path end here and complete with the ID
                    // and a fixed second value of 1.
                    completion.setResult(new AppSetIdInfo(appSetId, 1));
                    return;
                } catch (AppSetIdException e) {
                    // Only AppSetIdException is caught. Any other exception escapes run and leaves
                    // the completion unresolved.
                    completion.setException(e);
                    return;
                }
            }
            case 11: {
                MessageView messageView = (MessageView) second;
                boolean shouldAnimate = messageView.shouldAnimate;
                DismissCallback callback = (DismissCallback) first;
                // Animation happens only when shouldAnimate is set and the container exists. On
                // that path the callback goes to the AnimationEndListener, and neither
                // finishDismiss nor the callback runs here.
                if (shouldAnimate) {
                    RelativeLayout container = messageView.container;
                    if (container != null) {
                        AnimationEndListener endListener = new AnimationEndListener(messageView, 3, (TaggedHolder) callback);
                        int duration = MessageView.exitDuration;
                        MessageView.createExitAnimation(container, MessageView.exitOffset, duration, endListener).start();
                        return;
                    }
                }
                // Without animation, or with no container, the dismissal finishes immediately and
                // the callback, if any, is invoked afterwards.
                MessageView.finishDismiss(messageView);
                if (callback != null) {
                    callback.onComplete();
                    return;
                }
                return;
            }
            case 12:
                ((EventRouter) second).dispatch((PendingEvent) first);
                return;
            case 13: {
                // When no tracker is registered nothing happens at all, and the key in first is
                // not recorded.
                ActivityLifecycleTracker tracker = LifecycleRegistry.tracker;
                if (tracker != null) {
                    // The observer captures this runner and the tracker. It is stored in the
                    // static observers map under the String key held in first.
                    ActivityAvailableObserver observer = new ActivityAvailableObserver(this, tracker);
                    ActivityLifecycleTracker.observers.put((String) first, observer);
                    // When an activity is already current, the new observer is told about it at
                    // once rather than only on a later change.
                    Activity activity = tracker.currentActivity;
                    if (activity != null) {
                        observer.onActivityAvailable(activity);
                        return;
                    }
                    return;
                }
                return;
            }
            case 14: {
                int[] grantResults = (int[]) first;
                // A request counts as granted only if at least one result exists and the first one
                // equals 0. An empty array counts as denied, and {0, -1} counts as granted because
                // only index 0 is read.
                boolean granted = grantResults.length > 0 && grantResults[0] == 0;
                PermissionsActivity permissionsActivity = (PermissionsActivity) second;
                StateCallback stateCallback = (StateCallback) PermissionsActivity.callbackMap.get(permissionsActivity.permissionRequestType);
                if (stateCallback != null) {
                    if (granted) {
                        stateCallback.onGranted();
                        return;
                    }
                    boolean openSettings = false;
                    // Redirecting to settings is requested only when both static flags are set and
                    // PermissionCompat reports that no rationale should be shown. Every other
                    // denial passes false.
                    if (PermissionsActivity.fallbackToSettings && PermissionsActivity.neverAskAgain && !PermissionCompat.shouldShowRationale(permissionsActivity, permissionsActivity.androidPermission)) {
                        openSettings = true;
                    }
                    stateCallback.onDenied(openSettings);
                    return;
                }
                // A request type with no registered callback is treated as a programming error and
                // throws rather than being silently dropped.
                throw new RuntimeException("Missing handler for permissionRequestType: " + permissionsActivity.permissionRequestType);
            }
            case 15:
                OneSignalWebViewManager.apply((PromptRequest) first, (ServiceConfig) second);
                return;
            case 16: {
                SequentialExecutor executor = (SequentialExecutor) first;
                // Because scheduleNext sits in finally, the sequential executor moves on to its
                // next task even when this task throws. The exception still propagates to the
                // caller of run.
                try {
                    ((Runnable) second).run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 17: {
                ForegroundUpdateRunnable updateRunnable = (ForegroundUpdateRunnable) second;
                try {
                    // get blocks until the worker's foreground future completes. Any failure
                    // there, including a null ForegroundInfo from a worker marked important,
                    // reaches the catch below.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableResult) first).get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + updateRunnable.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    WorkLogger.get().debug(ForegroundUpdateRunnable.TAG, "Updating notification for " + updateRunnable.workSpec.workerClassName);
                    ListenableWorker listenableWorker = updateRunnable.worker;
                    // The worker is flagged as running in the foreground before the notification
                    // update is submitted.
                    listenableWorker.setRunInForeground(true);
                    SettableResult resultFuture = updateRunnable.future;
                    ForegroundUpdater foregroundUpdater = updateRunnable.foregroundUpdater;
                    Context context2 = updateRunnable.context;
                    UUID id = listenableWorker.getId();
                    WorkForegroundUpdater updater = (WorkForegroundUpdater) foregroundUpdater;
                    // The update runs on the updater's background task executor with a fresh
                    // future. resultFuture is chained to that future, so it completes only when
                    // the update task completes.
                    SettableResult updateFuture = new SettableResult();
                    ((BackgroundExecutor) updater.taskExecutor).execute(new ForegroundUpdateTask(updater, updateFuture, id, foregroundInfo, context2, 5));
                    resultFuture.setFuture(updateFuture);
                    return;
                } catch (Throwable th) {
                    // Catching Throwable routes every failure into the update runnable's future,
                    // so waiting callers see the error instead of waiting forever.
                    updateRunnable.future.setException(th);
                    return;
                }
            }
            case 18:
                runJavascript();
                return;
            case 19:
                ((CleanupTask) second).finish();
                ((Releasable) first).release();
                return;
            case 20:
                signalWorker();
                return;
            case 21: {
                BillingConnection connection = (BillingConnection) first;
                // Cases 21 and 22 both report a timeout. They log a billing event built from
                // TIMED_OUT and then deliver that same result. Case 21 serves list listeners and
                // passes an empty list, never null.
                BillingResult timedOut = StandardResults.TIMED_OUT;
                connection.logEvent(BillingEvents.create(24, 7, timedOut));
                ArrayList list = new ArrayList<>();
                ((ListResultListener) second).onResult(timedOut, list);
                return;
            }
            case 22: {
                BillingConnection connection = (BillingConnection) first;
                BillingResult timedOut = StandardResults.TIMED_OUT;
                connection.logEvent(BillingEvents.create(24, 3, timedOut));
                ((ResultListener) second).onResult(timedOut);
                return;
            }
            case 23: {
                AdUnitId adUnitId = (AdUnitId) second;
                AdRequestLoader loader = (AdRequestLoader) first;
                try {
                    // A RemoteException from the service binding is logged and swallowed, and no
                    // failure callback is issued from here.
                    loader.service.loadAd(RequestParcelFactory.create(loader.context, adUnitId));
                    return;
                } catch (RemoteException e2) {
                    AdLog.error("Failed to load ad.", e2);
                    return;
                }
            }
            case 24: {
                ArrayList pendingOperations = ((EffectsController) second).pendingOperations;
                PendingOperation operation = (PendingOperation) first;
                // The final view state is applied only while the operation is still in the
                // controller's pending list. An operation already removed is ignored.
                if (pendingOperations.contains(operation)) {
                    int finalState = operation.finalState;
                    ViewStateApplier.apply(operation.fragment.view, finalState);
                    return;
                }
                return;
            }
            case 25:
                ((ComponentHost) first).ensureReady();
                // On the main thread the task is not run. This same runner is posted again through
                // the host's scheduler, and the task body only executes when run is called off the
                // main thread.
                if (ThreadChecks.isMainThread()) {
                    ((ComponentHost) first).scheduler().post(this);
                } else {
                    // A scheduledTime of 0 marks the task as not pending. The time is cleared
                    // before the task runs, so a second run for the same schedule finds 0 and does
                    // nothing.
                    boolean pending = ((DelayedTask) second).scheduledTime != 0L;
                    ((DelayedTask) second).scheduledTime = 0L;
                    if (pending) {
                        ((DelayedTask) second).runTask();
                    }
                }
                return;
            case 26:
                initMeasurement();
                return;
            case 27: {
                ServiceBinder serviceBinder = ((AppMeasurementDynamiteService) second).appContext.serviceBinder;
                // Three guards run before the field is touched: the binder must be active, the
                // call must be on the worker thread, and the binder must be initialized.
                AppContext.requireActive(serviceBinder);
                serviceBinder.checkOnWorkerThread();
                serviceBinder.checkInitialized();
                EventInterceptor current = serviceBinder.eventInterceptor;
                EventInterceptor interceptor = (EventInterceptor) first;
                // Setting the same interceptor again is allowed. A different interceptor is
                // accepted only when none is set, otherwise checkState fails with the given
                // message.
                if (interceptor != current) {
                    Conditions.checkState("EventInterceptor already set.", current == null);
                }
                serviceBinder.eventInterceptor = interceptor;
                return;
            }
            case 28: {
                AppContext appContext = (AppContext) ((ServiceBinder) first).host;
                MeasurementCore measurementCore = appContext.core();
                String current = measurementCore.customId;
                String value = (String) second;
                // Only a change from a non-null ID triggers resetIds. For example, null to "a"
                // does not reset, "a" to "a" does not reset, while "a" to "b" and "a" to null both
                // reset.
                boolean changed = current != null && !current.equals(value);
                measurementCore.customId = value;
                if (changed) {
                    appContext.core().resetIds();
                }
                return;
            }
            // Handles every kind not matched above. first holds the ResponseCallback and second
            // the ServiceBinder.
            default: {
                ServiceBinder serviceBinder = (ServiceBinder) second;
                StateReader reader = serviceBinder.stateReader();
                Long sessionId;
                // Without analytics storage consent a notice is logged and the callback receives
                // null. The stored session ID is never read on that path.
                if (!reader.preferences().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    reader.logger().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    PreferencesHolder prefs = reader.preferences();
                    // A stored ID is returned only when the session has not expired at the current
                    // time and the stored value is nonzero. A value of 0 is treated as no session.
                    if (!prefs.isSessionExpired(System.currentTimeMillis()) && reader.preferences().sessionIdPref.get() != 0L) {
                        sessionId = reader.preferences().sessionIdPref.get();
                    } else {
                        sessionId = null;
                    }
                }
                AppContext appContext = (AppContext) serviceBinder.host;
                ResponseCallback responseCallback = (ResponseCallback) first;
                // A found ID is sent through the event manager. Otherwise null is delivered
                // directly, and a RemoteException from that delivery is logged rather than
                // rethrown.
                if (sessionId != null) {
                    EventManager eventManager = appContext.eventManager;
                    AppContext.requireInitialized(eventManager);
                    eventManager.sendLong(responseCallback, sessionId);
                    return;
                }
                try {
                    responseCallback.deliver(null);
                    return;
                } catch (RemoteException e) {
                    Logger logger = appContext.logger;
                    AppContext.requireReady(logger);
                    logger.error.logValue(e, "getSessionId failed with exception");
                    return;
                }
            }
        }
    }

    private final void runJavascript() {
        WebView webView = (ScriptableWebView) first;
        String script = (String) second;
        boolean supported;
        // Probe once whether evaluateJavascript works; fall back to javascript: URLs otherwise.
        synchronized (ScriptSupport.class) {
            if (ScriptSupport.evaluateSupported == null) {
                try {
                    webView.evaluateJavascript("(function(){})()", null);
                    ScriptSupport.evaluateSupported = Boolean.TRUE;
                } catch (IllegalStateException unused) {
                    ScriptSupport.evaluateSupported = Boolean.FALSE;
                }
            }
            supported = ScriptSupport.evaluateSupported;
        }
        if (supported) {
            webView.evaluateJavascript(script, null);
        } else {
            // The fallback prefixes the script with "javascript:" and loads it as a URL. Unlike
            // evaluateJavascript, this gives no result callback.
            webView.loadUrl("javascript:".concat(script));
        }
    }

    private final void signalWorker() {
        // The worker's lock makes reading mAreConstraintsUnmet and settling mFuture one atomic
        // step with respect to other code that holds the same lock.
        synchronized (((ConstraintTrackingWorker) second).mLock) {
            // With constraints unmet the future is settled with a RetryResult. Otherwise it is
            // chained to the ListenableResult in first, so it completes when that inner work
            // completes.
            if (((ConstraintTrackingWorker) second).mAreConstraintsUnmet) {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) second;
                RetryResult retryResult = new RetryResult();
                constraintTrackingWorker.mFuture.set(retryResult);
            } else {
                ((ConstraintTrackingWorker) second).mFuture.setFuture((ListenableResult) first);
            }
            return;
        }
    }

    private final void initMeasurement() {
        AppContext appContext = (AppContext) second;
        Worker worker = appContext.worker;
        // The whole start-up sequence must run on the measurement worker thread, and that is
        // checked before any component is created.
        AppContext.requireReady(worker);
        worker.checkOnWorkerThread();
        // Session, core, scheduler and connector are each created, registered and attached to
        // appContext in this order. The new core starts with lastTimestamp 0, no custom ID and a
        // start time taken from the settings' initTime.
        Session session2 = new Session(appContext);
        session2.initialize();
        appContext.session = session2;
        ServiceSettings serviceSettings = (ServiceSettings) first;
        long j = serviceSettings.initTime;
        MeasurementCore measurementCore = new MeasurementCore(appContext);
        measurementCore.lastTimestamp = 0L;
        measurementCore.customId = null;
        measurementCore.startTimestamp = j;
        measurementCore.register();
        appContext.measurementCore = measurementCore;
        Scheduler scheduler = new Scheduler(appContext);
        scheduler.register();
        appContext.scheduler = scheduler;
        ServiceConnector serviceConnector = new ServiceConnector(appContext);
        serviceConnector.register();
        appContext.serviceConnector = serviceConnector;
        EventManager eventManager = appContext.eventManager;
        // The event manager, the preferences and the core are each initialized exactly once. A
        // component that is already initialized throws. Otherwise onInitialize runs, the shared
        // initializedComponents counter is incremented, and the flag is set.
        if (eventManager.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        eventManager.onInitialize();
        ((AppContext) eventManager.host).initializedComponents.incrementAndGet();
        eventManager.initialized = true;
        PreferencesHolder preferencesHolder = appContext.preferences;
        if (preferencesHolder.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        preferencesHolder.onInitialize();
        ((AppContext) preferencesHolder.host).initializedComponents.incrementAndGet();
        preferencesHolder.initialized = true;
        MeasurementCore measurementCore2 = appContext.measurementCore;
        if (measurementCore2.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        measurementCore2.onInitialize();
        ((AppContext) measurementCore2.host).initializedComponents.incrementAndGet();
        measurementCore2.initialized = true;
        Logger logger = appContext.logger;
        AppContext.requireReady(logger);
        LogSink logSink = logger.info;
        logSink.logValue(97001L, "App measurement initialized, version");
        AppContext.requireReady(logger);
        logSink.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String packageName = measurementCore.getPackageName();
        ConfigHolder config = appContext.config;
        // The debug-logging hint is printed only when packageOverride is empty. Its wording
        // depends on whether matchesDebugApp accepts the package against the configured debug
        // package.
        if (TextUtils.isEmpty(appContext.packageOverride)) {
            String sb;
            if (eventManager.matchesDebugApp(packageName, config.debugPackage)) {
                AppContext.requireReady(logger);
                sb = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
            } else {
                AppContext.requireReady(logger);
                // The builder capacity of package length plus 101 is only a sizing hint for the
                // fixed prefix plus the package name.
                StringBuilder sb2 = new StringBuilder(String.valueOf(packageName).length() + 101);
                sb2.append("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ");
                sb2.append(packageName);
                sb = sb2.toString();
            }
            logSink.log(sb);
        }
        AppContext.requireReady(logger);
        logger.debug.log("Debug-level message logging enabled");
        int i = appContext.expectedComponents;
        AtomicInteger atomicInteger = appContext.initializedComponents;
        // A mismatch between expected and initialized component counts is only logged. Start-up
        // continues and appContext.initialized is still set to true.
        if (i != atomicInteger.get()) {
            AppContext.requireReady(logger);
            Integer valueOf = Integer.valueOf(appContext.expectedComponents);
            Integer valueOf2 = Integer.valueOf(atomicInteger.get());
            logger.error.logPair(valueOf, valueOf2, "Not all components initialized");
        }
        appContext.initialized = true;
        InitParams initParams = serviceSettings.initParams;
        Worker worker2 = appContext.worker;
        AppContext.requireReady(worker2);
        worker2.checkOnWorkerThread();

        // The trigger receiver is registered only when the TRIGGERS flag is enabled and
        // triggerMode returns 1.
        TriggerFlags.load();
        if (config.isEnabled(null, FeatureFlags.TRIGGERS)) {
            AppContext.requireInitialized(eventManager);
            eventManager.checkOnWorkerThread();
            if (eventManager.triggerMode() == 1L) {
                eventManager.checkOnWorkerThread();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                AppContext appContext2 = (AppContext) eventManager.host;
                TriggerReceiver triggerReceiver = new TriggerReceiver(appContext2);
                Context context = appContext2.context;
                int sdkInt = Build.VERSION.SDK_INT;
                // API 33 and above use ReceiverApi33, API 26 to 32 use ReceiverApi26, and older
                // devices fall back to the plain registerReceiver overload without the extra int
                // argument.
                if (sdkInt >= 33) {
                    ReceiverApi33.register(context, triggerReceiver, intentFilter, null, null, 2);
                } else if (sdkInt >= 26) {
                    ReceiverApi26.register(context, triggerReceiver, intentFilter, null, null, 2);
                } else {
                    context.registerReceiver(triggerReceiver, intentFilter, null, null);
                }
                eventManager.logger().debug.log("Registered app receiver");
            }
        }
        AppContext.requireInitialized(preferencesHolder);
        // The persisted consent policy becomes the fallback whenever neither the manifest nor the
        // init bundle yields a new policy below.
        PolicyHolder storedPolicy = preferencesHolder.consent();
        ConsentFlags.load();
        FeatureFlag triStateFlag = FeatureFlags.TRI_STATE_CONSENT;
        boolean triState = config.isEnabled(null, triStateFlag);
        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
        ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
        long startTime = appContext.startTime;
        ServiceBinder serviceBinder = appContext.serviceBinder;
        int storedSource = storedPolicy.source;
        PolicyHolder policyHolder;

        // Both branches have the same shape. In tri-state mode the defaults are read as
        // ConsentStatus, with UNINITIALIZED when unset; otherwise they are read as Booleans, with
        // null when unset.
        if (triState) {
            ConsentStatus adStorage = config.readConsent("google_analytics_default_allow_ad_storage", false);
            ConsentStatus analyticsStatus = config.readConsent("google_analytics_default_allow_analytics_storage", false);
            // Manifest defaults win when at least one of them is set and the preferences accept
            // source -10. The two statuses then form a new policy with source -10.
            if ((adStorage != uninitialized || analyticsStatus != uninitialized) && preferencesHolder.allowsSource(-10)) {
                EnumMap consentMap = new EnumMap<>(ConsentType.class);
                consentMap.put(ConsentType.AD_STORAGE, adStorage);
                consentMap.put(analyticsStorage, analyticsStatus);
                policyHolder = new PolicyHolder(consentMap, -10);
            } else if (TextUtils.isEmpty(appContext.core().getGmpAppId())
                    || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                Bundle bundle;
                // The init bundle is consulted only when the GMP app ID is empty. For example, an
                // app ID present with stored source 20 enters this branch but ends with a null
                // policy, so the stored one is used.
                if (!TextUtils.isEmpty(appContext.core().getGmpAppId()) || initParams == null || (bundle = initParams.extras) == null || !preferencesHolder.allowsSource(30)
                        || !(policyHolder = PolicyHolder.fromBundle(30, bundle)).hasDecision()) {
                    policyHolder = null;
                }
            } else {
                // Reached when an app ID is present and the stored source is 0, 10, 30 or 40. A
                // policy with both statuses null and source -10 is applied, and the stored policy
                // then stays in effect.
                AppContext.requireActive(serviceBinder);
                PolicyHolder resetPolicy = new PolicyHolder(null, null, -10);
                serviceBinder.applyConsent(resetPolicy, startTime, false);
                policyHolder = null;
            }
        } else {
            Boolean adStorage = config.readBoolean("google_analytics_default_allow_ad_storage");
            Boolean analyticsStatus = config.readBoolean("google_analytics_default_allow_analytics_storage");
            if ((adStorage != null || analyticsStatus != null) && preferencesHolder.allowsSource(-10)) {
                policyHolder = new PolicyHolder(adStorage, analyticsStatus, -10);
            } else if (TextUtils.isEmpty(appContext.core().getGmpAppId())
                    || storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40) {
                Bundle bundle;
                if (!TextUtils.isEmpty(appContext.core().getGmpAppId()) || initParams == null || (bundle = initParams.extras) == null || !preferencesHolder.allowsSource(30)
                        || !(policyHolder = PolicyHolder.fromBundle(30, bundle)).hasDecision()) {
                    policyHolder = null;
                }
            } else {
                AppContext.requireActive(serviceBinder);
                PolicyHolder resetPolicy = new PolicyHolder(null, null, -10);
                serviceBinder.applyConsent(resetPolicy, startTime, false);
                policyHolder = null;
            }
        }
        // A newly chosen policy is applied, with the CONSENT_SYNC flag deciding the last argument.
        // Either way, setInitialConsent receives the chosen policy or the stored one.
        if (policyHolder != null) {
            AppContext.requireActive(serviceBinder);
            serviceBinder.applyConsent(policyHolder, startTime, config.isEnabled(null, FeatureFlags.CONSENT_SYNC));
        } else {
            policyHolder = storedPolicy;
        }
        AppContext.requireActive(serviceBinder);
        serviceBinder.setInitialConsent(policyHolder);
        preferencesHolder.checkOnWorkerThread();
        // The stored DMA consent source is parsed from the persisted settings string. It decides
        // which defaults may override it through isHigherPriority.
        int storedDmaSource = ConsentSettings.parse(preferencesHolder.prefs().getString("dma_consent_settings", null)).source;
        ConsentFlags.load();
        // The labelled block lets an applied manifest default skip all the later DMA fallbacks
        // through break.
        dmaConsent: {
            if (config.isEnabled(null, triStateFlag)) {
                // The ad personalization default is only logged here and is never applied in this
                // method.
                ConsentStatus adPersonalization = config.readConsent("google_analytics_default_allow_ad_personalization_signals", true);
                if (adPersonalization != uninitialized) {
                    AppContext.requireReady(logger);
                    logger.verbose.logValue(adPersonalization, "Default ad personalization consent from Manifest");
                }
                ConsentStatus adUserData = config.readConsent("google_analytics_default_allow_ad_user_data", true);
                // The ad user data default is applied only when it is set and source -10 ranks
                // above the stored DMA source.
                if (adUserData != uninitialized && PolicyHolder.isHigherPriority(-10, storedDmaSource)) {
                    AppContext.requireActive(serviceBinder);
                    EnumMap enumMap = new EnumMap<>(ConsentType.class);
                    enumMap.put(ConsentType.AD_USER_DATA, adUserData);
                    serviceBinder.applyDmaConsent(new ConsentSettings(enumMap, -10, null, null), config.isEnabled(null, FeatureFlags.CONSENT_SYNC));
                    break dmaConsent;
                }
            } else {
                Boolean adUserData = config.readBoolean("google_analytics_default_allow_ad_user_data");
                if (adUserData != null && PolicyHolder.isHigherPriority(-10, storedDmaSource)) {
                    AppContext.requireActive(serviceBinder);
                    ConsentSettings settings = new ConsentSettings(-10, adUserData, null, null);
                    FeatureFlag syncFlag = FeatureFlags.CONSENT_SYNC;
                    serviceBinder.applyDmaConsent(settings, config.isEnabled(null, syncFlag));
                    break dmaConsent;
                }
            }
            // The bundle path runs when the app ID is empty or the stored DMA source is neither 0
            // nor 30. Otherwise an all-null setting with source -10 is applied.
            if (TextUtils.isEmpty(appContext.core().getGmpAppId()) || storedDmaSource != 0 && storedDmaSource != 30) {
                bundleConsent: {
                    if (TextUtils.isEmpty(appContext.core().getGmpAppId()) && initParams != null) {
                        Bundle bundle = initParams.extras;
                        if (bundle != null && PolicyHolder.isHigherPriority(30, storedDmaSource)) {
                            ConsentSettings bundleSettings = ConsentSettings.fromBundle(30, bundle);
                            // Only apply when at least one status in the bundle is set.
                            Iterator iterator = bundleSettings.statuses.values().iterator();
                            // The loop stops at the first status that is not UNINITIALIZED and
                            // falls through to apply the settings. An exhausted iterator,
                            // including an empty map, leaves the block without applying anything.
                            do {
                                if (!iterator.hasNext()) {
                                    break bundleConsent;
                                }
                            } while ((ConsentStatus) iterator.next() == uninitialized);
                            AppContext.requireActive(serviceBinder);
                            serviceBinder.applyDmaConsent(bundleSettings, config.isEnabled(null, FeatureFlags.CONSENT_SYNC));
                        }
                    }
                }
                if (TextUtils.isEmpty(appContext.core().getGmpAppId()) && initParams != null) {
                    Bundle bundle = initParams.extras;
                    // allow_personalized_ads is set from the bundle only when no personalization
                    // preference is stored yet and the bundle yields a non-null value.
                    if (bundle != null && preferencesHolder.personalizationPref.get() == null) {
                        Boolean personalized = ConsentSettings.personalizationFrom(bundle);
                        if (personalized != null) {
                            AppContext.requireActive(serviceBinder);
                            String value = personalized.toString();
                            serviceBinder.setUserProperty(initParams.origin, "allow_personalized_ads", value, false);
                        }
                    }
                }
            } else {
                AppContext.requireActive(serviceBinder);
                ConsentSettings settings = new ConsentSettings(-10, null, null, null);
                FeatureFlag syncFlag = FeatureFlags.CONSENT_SYNC;
                serviceBinder.applyDmaConsent(settings, config.isEnabled(null, syncFlag));
            }
        }
        Boolean tcfEnabled = config.readBoolean("google_analytics_tcf_data_enabled");
        // A missing manifest value enables TCF. Only an explicit false disables it.
        if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
            AppContext.requireReady(logger);
            logger.debug.log("TCF client enabled.");
            AppContext.requireActive(serviceBinder);
            serviceBinder.checkOnWorkerThread();
            serviceBinder.logger().debug.log("Register tcfPrefChangeListener.");
            // The TCF runnable and the change listener are created only once. The same listener
            // object is then registered on the default shared preferences, and refreshTcf runs
            // right away.
            if (serviceBinder.tcfListener == null) {
                AppContext appContext3 = (AppContext) serviceBinder.host;
                serviceBinder.tcfRunnable = new TcfRunnable(serviceBinder, appContext3, 1);
                TcfChangeListener tcfChangeListener = new TcfChangeListener();
                tcfChangeListener.owner = serviceBinder;
                serviceBinder.tcfListener = tcfChangeListener;
            }
            serviceBinder.preferences().defaultSharedPreferences().registerOnSharedPreferenceChangeListener(serviceBinder.tcfListener);
            AppContext.requireActive(serviceBinder);
            serviceBinder.refreshTcf();
        }
        FirstOpenStore firstOpenStore = preferencesHolder.firstOpen;
        // A stored value of 0 means no first open has been recorded, so only the first
        // initialization persists its start time.
        if (firstOpenStore.get() == 0L) {
            AppContext.requireReady(logger);
            logger.verbose.logValue(Long.valueOf(startTime), "Persisting first open");
            firstOpenStore.set(startTime);
        }
        AppContext.requireActive(serviceBinder);
        BinderHelper binderHelper = serviceBinder.binderHelper;
        // Any pending config is cleared when the binder helper reports that it is supported and
        // has something pending.
        if (binderHelper.isSupported() && binderHelper.hasPending()) {
            PreferencesHolder helperPreferences = binderHelper.host.preferences;
            AppContext.requireInitialized(helperPreferences);
            helperPreferences.pendingConfigPref.set(null);
        }
        upload: {
            // When upload is impossible only diagnostics run, and only if measurement is enabled.
            // Receiver and service checks are skipped for instant apps and for configs that skip
            // service checks.
            if (!appContext.isUploadPossible()) {
                if (appContext.isEnabled()) {
                    AppContext.requireInitialized(eventManager);
                    if (!eventManager.hasPermission("android.permission.INTERNET")) {
                        AppContext.requireReady(logger);
                        logger.error.log("App is missing INTERNET permission");
                    }
                    if (!eventManager.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        AppContext.requireReady(logger);
                        logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context context3 = appContext.context;
                    if (!PackageInfoHelper.forContext(context3).isInstantApp() && !config.skipsServiceCheck()) {
                        if (!EventManager.isReceiverEnabled(context3)) {
                            AppContext.requireReady(logger);
                            logger.error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!EventManager.isServiceEnabled(context3)) {
                            AppContext.requireReady(logger);
                            logger.error.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    AppContext.requireReady(logger);
                    logger.error.log("Uploading is not possible. App measurement disabled");
                }
            } else {
                boolean zIsEmpty = TextUtils.isEmpty(appContext.core().getGmpAppId());
                PrefHolder prefHolder = preferencesHolder.instanceIdPref;
                // The app ID comparison is skipped when both the GMP and the AdMob IDs are empty.
                appIds: {
                    if (zIsEmpty) {
                        MeasurementCore measurementCore3 = appContext.core();
                        measurementCore3.checkInitialized();
                        if (TextUtils.isEmpty(measurementCore3.admobAppId)) {
                            break appIds;
                        }
                    }
                    appContext.checkReady();
                    String gmpAppId = appContext.core().getGmpAppId();
                    preferencesHolder.checkOnWorkerThread();
                    String storedGmpAppId = preferencesHolder.prefs().getString("gmp_app_id", null);
                    MeasurementCore measurementCore3 = appContext.core();
                    measurementCore3.checkInitialized();
                    String admobAppId = measurementCore3.admobAppId;
                    preferencesHolder.checkOnWorkerThread();
                    // A changed app ID wipes all measurement preferences except
                    // measurement_enabled. It also clears storage, resets the service connection,
                    // resets first open to this start time and drops the instance ID.
                    if (EventManager.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, preferencesHolder.prefs().getString("admob_app_id", null))) {
                        AppContext.requireReady(logger);
                        logger.info.log("Rechecking which service to use due to a GMP App Id change");
                        preferencesHolder.checkOnWorkerThread();
                        preferencesHolder.checkOnWorkerThread();
                        Boolean measurementEnabled;
                        // measurement_enabled is captured only if it is present, so an absent
                        // value stays absent after the wipe instead of becoming true.
                        if (preferencesHolder.prefs().contains("measurement_enabled")) {
                            measurementEnabled = preferencesHolder.prefs().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor editorEdit = preferencesHolder.prefs().edit();
                        editorEdit.clear();
                        editorEdit.apply();
                        if (measurementEnabled != null) {
                            preferencesHolder.checkOnWorkerThread();
                            SharedPreferences.Editor editorEdit2 = preferencesHolder.prefs().edit();
                            editorEdit2.putBoolean("measurement_enabled", measurementEnabled);
                            editorEdit2.apply();
                        }
                        appContext.storage().clear();
                        appContext.serviceConnector.disconnect();
                        appContext.serviceConnector.resetConnection();
                        firstOpenStore.set(startTime);
                        prefHolder.set(null);
                    }
                    // The current IDs are always saved afterwards, so the next start compares
                    // against them.
                    String currentGmpAppId = appContext.core().getGmpAppId();
                    preferencesHolder.checkOnWorkerThread();
                    SharedPreferences.Editor editorEdit3 = preferencesHolder.prefs().edit();
                    editorEdit3.putString("gmp_app_id", currentGmpAppId);
                    editorEdit3.apply();
                    MeasurementCore measurementCore4 = appContext.core();
                    measurementCore4.checkInitialized();
                    String currentAdmobAppId = measurementCore4.admobAppId;
                    preferencesHolder.checkOnWorkerThread();
                    SharedPreferences.Editor editorEdit4 = preferencesHolder.prefs().edit();
                    editorEdit4.putString("admob_app_id", currentAdmobAppId);
                    editorEdit4.apply();
                }
                // Without analytics storage consent the instance ID is cleared before
                // restoreInstanceId, so null is what gets restored.
                if (!preferencesHolder.consent().isGranted(analyticsStorage)) {
                    prefHolder.set(null);
                }
                AppContext.requireActive(serviceBinder);
                serviceBinder.restoreInstanceId(prefHolder.get());
                AppContext.requireInitialized(eventManager);
                boolean remoteConfigPresent = false;
                // Remote Config is detected by loading its class. If it is absent while rollouts
                // are stored, the rollouts are cleared with a warning.
                try {
                    ((AppContext) eventManager.host).context.getClassLoader()
                            .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    remoteConfigPresent = true;
                } catch (ClassNotFoundException e1) {
                }
                if (!remoteConfigPresent) {
                    PrefHolder prefHolder2 = preferencesHolder.rolloutsPref;
                    if (!TextUtils.isEmpty(prefHolder2.get())) {
                        AppContext.requireReady(logger);
                        logger.warning.log("Remote config removed with active feature rollouts");
                        prefHolder2.set(null);
                    }
                }
                // When both IDs are empty the rest of the upload set-up is skipped.
                if (TextUtils.isEmpty(appContext.core().getGmpAppId())) {
                    MeasurementCore measurementCore5 = appContext.core();
                    measurementCore5.checkInitialized();
                    if (TextUtils.isEmpty(measurementCore5.admobAppId)) {
                        break upload;
                    }
                }
                boolean zF = appContext.isEnabled();
                SharedPreferences sharedPreferences = preferencesHolder.sharedPreferences;
                // The deferred collection flag is written only when it is not stored yet, or the
                // preferences are null, and collection is not deactivated in the config. It stores
                // the inverse of isEnabled.
                if (sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) {
                    Boolean boolA5 = config.readBoolean("firebase_analytics_collection_deactivated");
                    if (!(boolA5 != null && boolA5.booleanValue())) {
                        preferencesHolder.setDeferredCollection(!zF);
                    }
                }
                if (zF) {
                    AppContext.requireActive(serviceBinder);
                    serviceBinder.onEnabled();
                }
                ActivityMonitor activityMonitor = appContext.activityMonitor;
                AppContext.requireActive(activityMonitor);
                // The activity monitor's timer is cancelled. Then an instance ID fetch starts with
                // a fresh reference, and a ConnectorTask carrying freshly built metadata and the
                // default event params is queued.
                activityMonitor.timer.cancel();
                appContext.connector().fetchInstanceId(new AtomicReference<>());
                ServiceConnector connector = appContext.connector();
                Bundle bundleO = preferencesHolder.defaultEventParams.get();
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                AppMetadata appMetadata = connector.buildMetadata(false);
                connector.enqueue(new ConnectorTask(connector, appMetadata, bundleO, 26));
            }
        }
        TriggerFlags.load();
        // This second trigger check runs whether or not upload is possible. In mode 1 it starts a
        // new thread that runs a FrontendTask bound to the service binder.
        if (config.isEnabled(null, FeatureFlags.TRIGGERS)) {
            AppContext.requireInitialized(eventManager);
            eventManager.checkOnWorkerThread();
            if (eventManager.triggerMode() == 1L) {
                AppContext.requireActive(serviceBinder);
                FrontendTask frontendTask = new FrontendTask(0);
                frontendTask.frontend = serviceBinder;
                new Thread(frontendTask).start();
            }
        }
        // The initialized flag is set last, so it is reached only if every earlier step finished
        // without throwing.
        preferencesHolder.initializedFlag.set(true);
    }
}
