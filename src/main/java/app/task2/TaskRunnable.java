/*
 * Runs one of many small jobs, chosen by an integer id. Each job reads its inputs from the two
 * Object fields target and argument and casts them to the types that id expects, so a caller must
 * pair each id with matching objects or run throws ClassCastException. The jobs cover
 * measurement-service session updates and DMA consent storage, load and task-continuation
 * callbacks, engine.io socket and transport events, ad view and click-signal work, and a
 * swipe-dismiss settle loop. The private helpers hold the bodies of ids 5, 7, 10 and 12, and the
 * default branch handles every id that has no case of its own.
 */
package app.task2;

import app.ads.client.AdRegistry;
import app.ads.client.BannerContainer;
import app.ads.client.FlagStore;
import app.ads.internal.BooleanFlagKey;
import app.ads.internal.ClickSignalException;
import app.ads.internal.ClickUrlAppender;
import app.ads.internal.ComponentHolder;
import app.ads.internal.Executor2;
import app.ads.internal.FlagKeys;
import app.ads.internal.JsCallHolder;
import app.ads.overlay.PanelHolder;
import app.ads.runtime.AdRuntime;
import app.ads.signals.SignalRequest;
import app.ads.signals.SignalRunnable;
import app.ads.tagging.TaggingJsInterface;
import adlog.AdLog;
import app.collections.CallbackList;
import app.common.Preconditions;
import app.concurrent.RunGuard;
import app.core.ResponseCallback;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapperFactory;
import app.emitter.Emitter;
import app.engineio.EngineSocket;
import app.engineio.SocketError;
import app.engineio.SocketRunnable;
import app.engineio.parser.Packet;
import app.engineio.parser.PacketParser;
import app.engineio.transports.PauseListener;
import app.engineio.transports.Polling;
import app.engineio.transports.PollingXhr;
import app.engineio.transports.RequestCallback;
import app.engineio.transports.WebSocketTransport;
import app.eventloop.EventLoop;
import app.executors.DirectExecutor;
import app.executors.ExecutorProvider;
import app.holders.CallbackHolder;
import app.listeners.Listener;
import app.fragment.CallbackEntry;
import app.load.CallbackException;
import app.load.LoadFailure;
import app.load.LoadJob;
import app.request.ResourceCallback;
import app.request.SingleRequest;
import app.socket.ConnectTimeoutTask;
import app.socket.ListenerCallback;
import app.socket.ListenerHandle;
import app.socket.SocketManager;
import app.socket.TimerCancel;
import app.socket.Transport;
import app.socket.TransportHandler;
import app.tasks.CancelListener;
import app.tasks.CompletionListener;
import app.tasks.ContinuationTask;
import app.tasks.FailureListener;
import app.task2.PendingTask;
import app.tasks.SuccessCallback;
import app.tasks.TaskException;
import app.tasks.TaskExecutorHolder;
import app.view.ViewCompatHelper;
import app.widget.DragHelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.List;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * All three fields are final and set only in the constructors, so one instance can be run more
 * than once with the same inputs, as id 19 does when it reposts itself.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Nothing checks the range, so an id with no case falls to the
     * default branch.
     */
    public final int taskId;
    /**
     * Neither field has a fixed type; each branch casts it. The two general constructors put their
     * first object into argument and their other object into target.
     */
    public final Object target;
    public final Object argument;

    /**
     * Builds the id 19 settle job, with the behavior as target and its view as argument.
     */
    public TaskRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.taskId = 19;
        this.target = behavior;
        this.argument = view;
    }

    /**
     * Places receiver in argument and arg in target, so for the same objects and id it builds the
     * same job as the three-argument constructor below.
     */
    public TaskRunnable(Object receiver, Object arg, int tid, boolean b) {
        this.taskId = tid;
        this.argument = receiver;
        this.target = arg;
    }

    /**
     * The object order here differs from the constructor above: arg comes first and becomes
     * target, and receiver becomes argument.
     */
    public TaskRunnable(Object arg, int tid, Object receiver) {
        this.taskId = tid;
        this.argument = receiver;
        this.target = arg;
    }

    /**
     * Body of id 5. Under the ServiceHolder's monitor it clears the connecting flag and, if
     * isServiceConnected reports false, installs the EventSession from argument before resetting
     * and flushing. Other code that synchronizes on the same holder therefore sees the flag change
     * and the session install together.
     */
    private void onServiceConnected() {
        synchronized ((ServiceHolder) this.target) {
            ((ServiceHolder) this.target).connecting = false;
            if (!((ServiceHolder) this.target).service.isServiceConnected()) {
                ((ServiceHolder) this.target).service.getLogger().info.log("Connected to service");
                AppMeasurementService service = ((ServiceHolder) this.target).service;
                EventSession eventSession = (EventSession) this.argument;
                service.checkMainThread();
                // The session is assigned before resetSession and flushQueue run, so both of them
                // act on the new session.
                service.session = eventSession;
                service.resetSession();
                service.flushQueue();
            }
        }
    }

    /**
     * Body of id 7. It checks that the request is not recycled, then locks the request and then
     * the job, always in that order. Only a callback still registered on the job receives
     * onLoadFailed with the job's failure; onCallbackDone runs in both cases.
     */
    private void notifyListenerIfPresent() {
        SingleRequest request = (SingleRequest) this.argument;
        request.stateVerifier.throwIfRecycled();
        synchronized (request.lock) {
            synchronized ((LoadJob) this.target) {
                CallbackList callbacks = ((LoadJob) this.target).callbacks;
                ResourceCallback callback = (ResourceCallback) this.argument;
                CallbackEntry entry = new CallbackEntry(callback, ExecutorProvider.DIRECT);
                // The new CallbackEntry serves only as a probe: List.contains matches it against
                // the stored entries through equals.
                if (((List) callbacks.entries).contains(entry)) {
                    LoadJob job = (LoadJob) this.target;
                    ResourceCallback resourceCallback = (ResourceCallback) this.argument;
                    try {
                        LoadFailure failure = job.failure;
                        ((SingleRequest) resourceCallback).onLoadFailed(failure, 5);
                    } catch (Throwable t) {
                        // Any Throwable from the callback, errors included, is wrapped and
                        // rethrown, so onCallbackDone below is skipped on that path.
                        throw new CallbackException(t);
                    }
                }
                ((LoadJob) this.target).onCallbackDone();
            }
        }
    }

    /**
     * Body of id 10: initializes the registry with the Context from target while holding the
     * registry's lock.
     */
    private void applyContext() {
        synchronized (((AdRegistry) this.argument).lock) {
            ((AdRegistry) this.argument).initialize((Context) this.target);
        }
    }

    /**
     * Body of id 12: under the completion listener's lock, a null listener means nothing is
     * delivered. Otherwise the task's exception is checked for null before it is passed to
     * onFailure.
     */
    private void failWithException() {
        synchronized (((CompletionListener) this.target).lock) {
            FailureListener listener = (FailureListener) ((CompletionListener) this.target).listener;
            if (listener != null) {
                Exception e = ((PendingTask) this.argument).getException();
                Preconditions.checkNotNull(e);
                listener.onFailure(e);
            }
        }
    }

    @Override
    public void run() {
        switch (this.taskId) {
            case 0:
                // Holding this monitor is what makes the notify in finally legal. The finally
                // block runs even if the query throws, and in that case the reference keeps its
                // earlier value.
                synchronized ((AtomicReference) this.argument) {
                    try {
                        AtomicReference ptr = (AtomicReference) this.argument;
                        AppContext context = (AppContext) ((ServiceBinder) this.target).context;
                        ptr.set(context.analytics.query(context.getConfig().getAppId(), UserListAdapter.QUERY_FLAG));
                    } finally {
                        // wake the thread waiting for the result
                        ((AtomicReference) this.argument).notify();
                    }
                }
                break;
            case 1: {
                // Replaces the stored DMA consent only when ConsentPrecedence lets the proposed
                // source override the stored one, then pushes the change to the service. A
                // lower-precedence proposal is only logged.
                ServiceBinder binder = (ServiceBinder) this.target;
                ConsentPreferences preferences = binder.getPreferences();
                preferences.checkMainThread();
                preferences.checkMainThread();
                // When nothing is stored, getString returns its null default, and that null goes
                // into DmaConsent.parse.
                DmaConsent stored = DmaConsent.parse(preferences.getSharedPreferences().getString("dma_consent_settings", null));
                DmaConsent proposed = (DmaConsent) this.argument;
                if (ConsentPrecedence.canOverride(proposed.source, stored.source)) {
                    SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
                    editor.putString("dma_consent_settings", proposed.settings);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                    binder.getLogger().info.logWithDetail(proposed, "Setting DMA consent(FE)");
                    AppContext context = (AppContext) binder.context;
                    AppMeasurementService service = context.getService();
                    service.checkMainThread();
                    service.ensureInitialized();
                    // The service gets a ServiceTask when it is not remote or its client version
                    // is at least 241200; in every other case the connection is refreshed instead.
                    if (!service.usesRemoteService() || service.getUtils().getServiceClientVersion() >= 241200) {
                        AppMeasurementService connected = context.getService();
                        connected.checkMainThread();
                        connected.ensureInitialized();
                        ServiceTask task = new ServiceTask(0);
                        task.service = connected;
                        connected.runOnService(task);
                    } else {
                        context.getService().refreshConnection(false);
                    }
                } else {
                    ServiceLogger logger = binder.getLogger();
                    Integer source = proposed.source;
                    logger.debug.logWithDetail(source, "Lower precedence consent source ignored, proposed source");
                }
                break;
            }
            case 2: {
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.target;
                EventManager manager = service.u.eventManager;
                AppContext.checkInitialized(manager);
                AppContext context = service.u;
                // A null enabledOverride counts as false, so persistence is used only for an
                // explicit TRUE.
                boolean usePersistent = context.enabledOverride != null && context.enabledOverride.booleanValue();
                manager.registerResponseCallback((ResponseCallback) this.argument, usePersistent);
                break;
            }
            case 3: {
                AppMeasurementService service = (AppMeasurementService) this.target;
                EventSession session = service.session;
                // Without a session nothing is sent; the screen update is dropped with a warning.
                if (session == null) {
                    service.getLogger().warning.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenEvent screen = (ScreenEvent) this.argument;
                        // A null ScreenEvent still sends an event, with time 0, a null name and
                        // origin, and the package name.
                        if (screen == null) {
                            session.logEvent(0L, null, null, ((AppContext) service.context).context.getPackageName());
                        } else {
                            String packageName = ((AppContext) service.context).context.getPackageName();
                            session.logEvent(screen.time, screen.name, screen.origin, packageName);
                        }
                        // Runs only after a successful send; a RemoteException skips the reset.
                        service.resetSession();
                    } catch (RemoteException e) {
                        service.getLogger().warning.logWithDetail(e, "Failed to send current screen to the service");
                    }
                }
                break;
            }
            case 4: {
                ConfigHolder config = (ConfigHolder) this.argument;
                AppMeasurementService service = (AppMeasurementService) this.target;
                EventSession session = service.session;
                if (session == null) {
                    service.getLogger().warning.log("Failed to send measurementEnabled to service");
                } else {
                    try {
                        // The null check sits inside the try, but only RemoteException is caught,
                        // so a failed check propagates out of run.
                        Preconditions.checkNotNull(config);
                        session.setMeasurementEnabled(config);
                        service.resetSession();
                    } catch (RemoteException e) {
                        service.getLogger().warning.logWithDetail(e, "Failed to send measurementEnabled to the service");
                    }
                }
                break;
            }
            case 5:
                onServiceConnected();
                break;
            case 6: {
                AppMeasurementService service = ((ServiceHolder) this.target).service;
                service.checkMainThread();
                // Acts only while a session exists, so a repeated disconnect logs and cleans up
                // only once.
                if (service.session != null) {
                    service.session = null;
                    service.getLogger().info.logWithDetail((ComponentName) this.argument, "Disconnected from device MeasurementService");
                    service.checkMainThread();
                    service.cleanupConnection();
                }
                break;
            }
            case 7:
                notifyListenerIfPresent();
                break;
            case 8: {
                RunGuard guard = (RunGuard) this.target;
                // The policy ends the process on any network access from this thread. It is not
                // removed after the run, so it stays in force for later work on the same thread.
                if (guard.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.argument).run();
                } catch (Throwable t) {
                    // Any Throwable from the wrapped Runnable goes to errorHandler instead of
                    // propagating out of run.
                    guard.errorHandler.handle(t);
                }
                break;
            }
            case 9: {
                BannerContainer banner = (BannerContainer) this.argument;
                // The view arrives wrapped in an ObjectWrapper and has to be unwrapped before it
                // can be added to the banner's container.
                View view = (View) ObjectWrapperFactory.unwrap((ObjectWrapper) this.target);
                banner.container.addView(view);
                break;
            }
            case 10:
                applyContext();
                break;
            case 11: {
                // Applies the continuation to the finished task in argument. A TaskException with
                // an Exception cause fails resultTask with that cause unwrapped; any other
                // TaskException, or any other Exception, fails it as it is.
                ContinuationTask continuationTask = (ContinuationTask) this.target;
                PendingTask pendingTask;
                try {
                    pendingTask = (PendingTask) continuationTask.continuation.apply((PendingTask) this.argument);
                } catch (TaskException te) {
                    if (te.getCause() instanceof Exception) {
                        continuationTask.resultTask.setException((Exception) te.getCause());
                        return;
                    }
                    continuationTask.resultTask.setException(te);
                    return;
                } catch (Exception e) {
                    continuationTask.resultTask.setException(e);
                    return;
                }
                // A null return is turned into an NPE failure. A non-null task gets
                // continuationTask as its success and failure listener on the direct executor,
                // plus a queued cancel listener.
                if (pendingTask == null) {
                    continuationTask.setException(new NullPointerException("Continuation returned null"));
                } else {
                    DirectExecutor executor = TaskExecutorHolder.DIRECT;
                    pendingTask.addSuccessListener(executor, continuationTask);
                    pendingTask.addFailureListener(executor, continuationTask);
                    // The cancel listener is wrapped in a CompletionListener and added straight to
                    // the queue, so flushIfComplete is called afterwards to handle a task that has
                    // already finished.
                    CompletionListener listener = new CompletionListener(executor, (CancelListener) continuationTask);
                    pendingTask.listenerQueue.add(listener);
                    pendingTask.flushIfComplete();
                }
                break;
            }
            case 12:
                failWithException();
                break;
            case 13: {
                // The success callback is read from the completion listener's lock field and given
                // the task's result, and getResult sits inside the try, so its failures are caught
                // too. Unlike id 11, a CancellationException cancels the completion instead of
                // failing it.
                CompletionListener completion = (CompletionListener) this.target;
                PendingTask pendingTask;
                try {
                    pendingTask = ((SuccessCallback) completion.lock).then(((PendingTask) this.argument).getResult());
                } catch (TaskException te) {
                    Exception cause = te;
                    if (te.getCause() instanceof Exception) {
                        cause = (Exception) te.getCause();
                    }
                    completion.setException(cause);
                    return;
                } catch (CancellationException ce) {
                    completion.cancel();
                    return;
                } catch (Exception e) {
                    completion.setException(e);
                    return;
                }
                // As in task 11, a continuation that returns null fails the result.
                if (pendingTask == null) {
                    completion.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                DirectExecutor executor = TaskExecutorHolder.DIRECT;
                // Same wiring as id 11: the returned task reports back to completion through the
                // direct executor.
                pendingTask.addSuccessListener(executor, completion);
                pendingTask.addFailureListener(executor, completion);
                CompletionListener listener = new CompletionListener(executor, (CancelListener) completion);
                pendingTask.listenerQueue.add(listener);
                pendingTask.flushIfComplete();
                break;
            }
            case 14: {
                Logger logger = SocketManager.LOGGER;
                Level level = Level.FINE;
                boolean loggable = logger.isLoggable(level);
                SocketManager manager = (SocketManager) this.target;
                if (loggable) {
                    int current = manager.readyState;
                    // Maps 1 to CLOSED, 2 to OPENING and 3 to OPEN, and any other value to the
                    // text null. With readyState 1, for example, the log line is "readyState
                    // CLOSED".
                    logger.fine("readyState "
                            .concat(current != 1 ? current != 2 ? current != 3 ? "null" : "OPEN" : "OPENING" : "CLOSED"));
                }
                int state = manager.readyState;
                // Opens only when the state is not OPEN (3) or OPENING (2). A closed manager with
                // readyState 1 therefore gets a new transport.
                if (state != 3 && state != 2) {
                    if (logger.isLoggable(level)) {
                        logger.fine("opening " + manager.uri);
                    }
                    Transport transport = new Transport(manager.uri, manager.options);
                    manager.transport = transport;
                    // The state becomes OPENING (2) before any handlers are attached, so a second
                    // run of this job finds state 2 and does nothing.
                    manager.readyState = 2;
                    manager.upgrading = false;
                    transport.on("transport", new TransportHandler(manager, 0));
                    ListenerCallback onOpen = new ListenerCallback(this, manager, 0);
                    transport.on("open", onOpen);
                    // The handles record the event name and callback together, so the cleanups
                    // list can later detach exactly these handlers.
                    ListenerHandle open = new ListenerHandle(transport, "open", onOpen);
                    ListenerCallback onConnectError = new ListenerCallback(this, manager, 1);
                    transport.on("error", onConnectError);
                    ListenerHandle error = new ListenerHandle(transport, "error", onConnectError);
                    long duration = manager.connectTimeout;
                    // A negative connectTimeout disables the timer. Zero schedules the timeout
                    // task with no delay.
                    if (duration >= 0L) {
                        logger.fine(String.format("connection attempt will timeout after %d", Long.valueOf(duration)));
                        Timer timer = new Timer();
                        timer.schedule(new ConnectTimeoutTask(duration, open, transport), duration);
                        // The timer goes into cleanups alongside the listener handles, so it is
                        // torn down with them.
                        manager.cleanups.add(new TimerCancel(timer, 0));
                    }
                    manager.cleanups.add(open);
                    manager.cleanups.add(error);
                    Transport opened = manager.transport;
                    // Runs only after all handlers and cleanups are in place, so open and error
                    // events from the transport reach the listeners registered above.
                    EventLoop.exec(new SocketRunnable(opened, 5));
                }
                break;
            }
            case 15:
                ((PanelHolder) ((ComponentHolder) this.argument).owner).activity.getWindow().setBackgroundDrawable((Drawable) this.target);
                break;
            case 16: {
                SignalRequest request = (SignalRequest) this.argument;
                AdRuntime runtime = AdRuntime.INSTANCE;
                AdRegistry registry = runtime.adRegistry;
                String primaryId = request.primaryId;
                String secondaryId = request.secondaryId;
                Context context = request.context;
                // A pair that is not yet registered is only registered, and no signal is sent on
                // this run. Only an already-registered context and id pair gets a SignalRunnable
                // on the target executor.
                if (!registry.isRegistered(context, primaryId, secondaryId)) {
                    String registeredPrimaryId = request.primaryId;
                    String registeredSecondaryId = request.secondaryId;
                    runtime.adRegistry.register(context, registeredPrimaryId, registeredSecondaryId);
                } else {
                    SignalRunnable signalRunnable = new SignalRunnable(request, 5);
                    ((Executor2) this.target).execute(signalRunnable);
                }
                break;
            }
            case 17: {
                EngineSocket socket = (EngineSocket) this.target;
                String data = (String) this.argument;
                // Wraps the raw string in a packet of type message before sending.
                Packet packet = new Packet(data, "message");
                socket.sendPacket(packet);
                break;
            }
            case 18: {
                Listener[] listeners = (Listener[]) this.target;
                // Slot 0 is read at run time, and that listener is registered with once for both
                // upgrade and upgradeError.
                Listener listener = listeners[0];
                EngineSocket socket = (EngineSocket) this.argument;
                socket.once("upgrade", listener);
                socket.once("upgradeError", listeners[0]);
                break;
            }
            case 19: {
                DragHelper helper = ((SwipeDismissBehavior) this.target).viewDragHelper;
                // While the helper still reports settling, this same instance is reposted for the
                // next animation frame. The loop ends when continueSettling returns false or no
                // helper is set.
                if (helper != null && helper.continueSettling()) {
                    WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                    ((View) this.argument).postOnAnimation(this);
                }
                break;
            }
            case 20: {
                Polling polling = (Polling) this.target;
                // readyState becomes 4 before the idle check, whichever path follows.
                polling.readyState = 4;
                DeferredRunnable onPause = new DeferredRunnable(this, 15, polling);
                boolean isPolling = polling.polling;
                // Pauses at once only when no poll is running and the transport is writable.
                if (!isPolling && polling.writable) {
                    onPause.run();
                } else {
                    // counts the events still to wait for before pausing
                    int[] pending = {0};
                    if (isPolling) {
                        Polling.LOGGER.fine("we are currently polling - waiting to pause");
                        pending[0]++;
                        polling.once("pollComplete", new PauseListener(pending, onPause, 0));
                    }
                    if (!polling.writable) {
                        Polling.LOGGER.fine("we are currently writing - waiting to pause");
                        pending[0]++;
                        polling.once("drain", new PauseListener(pending, onPause, 1));
                    }
                }
                break;
            }
            case 21: {
                Object[] args = (Object[]) this.argument;
                // args[0] becomes the cause only when it is an Exception. An empty array or any
                // other type gives a null cause.
                Exception err = args.length > 0 && args[0] instanceof Exception ? (Exception) args[0] : null;
                Emitter transport = ((RequestCallback) this.target).transport;
                Logger logger = PollingXhr.LOGGER;
                // Reported as a post error; id 22 below is the same path for a poll error.
                transport.emit("error", new SocketError("xhr post error", err));
                break;
            }
            case 22: {
                Object[] args = (Object[]) this.argument;
                Exception err = args.length > 0 && args[0] instanceof Exception ? (Exception) args[0] : null;
                Emitter transport = ((RequestCallback) this.target).transport;
                Logger logger = PollingXhr.LOGGER;
                transport.emit("error", new SocketError("xhr poll error", err));
                break;
            }
            case 23: {
                WebSocketTransport transport = (WebSocketTransport) ((CallbackHolder) this.target).owner;
                Logger logger = WebSocketTransport.LOGGER;
                // Parses the incoming text into a packet before emitting it on the transport that
                // owns the holder.
                transport.emit("packet", PacketParser.parse((String) this.argument));
                break;
            }
            case 24: {
                WebSocketTransport transport = (WebSocketTransport) ((CallbackHolder) this.target).owner;
                Exception error = (Exception) this.argument;
                Logger logger = WebSocketTransport.LOGGER;
                // The argument exception becomes the cause of the emitted websocket error.
                transport.emit("error", new SocketError("websocket error", error));
                break;
            }
            case 25: {
                // Target is the URL string, and argument supplies the web view, context, appenders
                // and URL handler.
                TaggingJsInterface jsInterface = (TaggingJsInterface) this.argument;
                Uri uri = Uri.parse((String) this.target);
                try {
                    BooleanFlagKey flag = FlagKeys.USE_CLICK_URL_APPENDER;
                    boolean useAppender = (Boolean) FlagStore.instance.values.getValue(flag);
                    WebView webView = jsInterface.webView;
                    Context context = jsInterface.context;
                    ClickUrlAppender appender = jsInterface.clickUrlAppender;
                    // The click-URL appender is used only when the flag is on and the appender is
                    // set; in every other case the signal appender adds the click signal.
                    if (useAppender && appender != null) {
                        uri = appender.appendClickSignal(uri, context, webView, null);
                    } else {
                        uri = jsInterface.signalAppender.appendClickSignal(uri, context, webView, null);
                    }
                } catch (ClickSignalException e) {
                    AdLog.error("Failed to append the click signal to URL: ", e);
                    AdRuntime.INSTANCE.exceptionReporter.reportException("TaggingLibraryJsInterface.recordClick", e);
                }
                // Runs on both paths, so the click URL is handled whether or not the signal was
                // added.
                jsInterface.urlHandler.handleUrl(uri.toString(), null);
                break;
            }
            default:
                ((TaggingJsInterface) ((JsCallHolder) this.argument).jsInterface).webView.evaluateJavascript((String) this.target, null);
                break;
        }
    }
}
