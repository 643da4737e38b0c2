/*
 * Runs one of twenty numbered jobs plus a default on a pooled set of four untyped slots, so one
 * Runnable type can carry many unrelated deferred calls. These include ad loads, a non-blocking
 * socket connect, a cache lookup over a parcel transaction, a transactional worker-progress write,
 * measurement bundling and trigger queries, socket packet emits, menu item actions and deque
 * reports. Each constructor fixes or accepts a taskId and fills target, name, payload and extra in
 * its own order. run() switches on taskId and casts the slots back to the types that branch
 * expects. Some branches queue a fresh BackgroundTask, so constructor slot order and case casts
 * must stay in step.
 */
package app.task;

import adcallback.LoadCallback;

import adclient.FlagHolder;

import app.ads.client.AdRequest;

import app.ads.internal.AdCallback;
import app.ads.internal.AdContext;
import app.ads.internal.AdLoadCallback;
import app.ads.internal.AdState;
import app.ads.internal.AppOpenAdLoader;
import app.ads.internal.CacheEntry;
import app.ads.internal.CacheInputStream;
import app.ads.internal.CacheKey;
import app.ads.internal.CacheResult;
import app.ads.internal.CacheService;
import app.ads.internal.CacheServiceHolder;
import app.ads.internal.ContextKey;
import app.ads.internal.DispatchCallback;
import app.ads.internal.Dispatcher;
import app.ads.internal.ErrorReporter;
import app.ads.internal.FlagKeys;
import app.ads.internal.InterstitialAdLoader;
import app.ads.internal.ParcelUtils;
import app.ads.internal.ReceiverKey;
import app.ads.internal.RequestKey;
import app.ads.internal.ResultCallback2;
import app.ads.internal.RewardedAdLoader;
import app.ads.internal.RewardedInterstitialAdLoader;
import app.ads.internal.WorkSpecStore;

import appopen.AppOpenListener;

import availability.Availability;

import callback.CompletionCallback;

import app.common.Preconditions;

import connect.RequestInfo;

import app.core.ResponseCallback;

import database.BaseDatabase;

import app.dispatch.FileRequest;
import app.dispatch.RequestBody;
import app.dispatch.RequestTask;
import app.dispatch.SelectorLoop;
import app.dispatch.SelectorSlot;
import dispatch.SocketConnector;

import app.core.ResultFuture;

import io.Closer;

import adsclient.ListenerHolder;

import app.loader.ServiceConfig;

import adlog.AdLog;

import app.task2.AppContext;
import app.task2.AppMeasurementService;
import app.task2.ConditionalEvent;
import app.task2.ConfigHolder;
import app.task2.EventHost;
import app.task2.EventManager;
import app.task2.EventQueryTask;
import app.task2.EventSession;
import app.task2.EventSource;
import app.task2.ServiceBinder;

import menu.MenuBuilder;
import menu.MenuDispatcher;
import menu.MenuItemHolder;

import app.engineio.parser.Packet;

import app.menu.MenuPresenter;

import registry.ObserverRegistry;

import app.web.ReportPostHolder;

import app.upload.ContextHolder;
import response.ReceiverTask;
import app.upload.ResponseSource;
import response.ResponseTask;

import app.dispatch.ResultSink;

import shared.EventTask;
import shared.UriHolder;

import socketclient.AckCallback;
import socketclient.SocketClient;

import work.WorkData;
import work.WorkLogger;

import workmodel.ProgressInserter;
import workmodel.WorkProgress;
import workmodel.WorkSpec;

import workprogress.ProgressUpdater;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.onesignal.E_2;
import com.onesignal.x_2;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayDeque;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;

/**
 * Runnable that performs one of several small tasks, selected by {@code taskId},
 * on the objects it was constructed with.
 */
public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch in run(). Ids 0 to 19 have their own cases, and any other value falls
     * through to the default report branch.
     */
    public final int taskId;
    /**
     * The four slots below are untyped; each case casts them to its own types, so a constructor
     * that fills them in another order makes run() throw ClassCastException rather than fail at
     * construction.
     */
    public final Object target;
    public final Object name;
    public final Object payload;
    public final Object extra;

    /**
     * Fixes taskId to 5. The branch reports the throwable under the name of an attribution call,
     * then hands s to the callback.
     */
    public BackgroundTask(AdContext adContext, Throwable throwable, AdCallback adCallback, String s) {
        this.taskId = 5;
        this.target = adContext;
        this.payload = throwable;
        this.extra = adCallback;
        this.name = s;
    }

    /**
     * General form for callers that give the id themselves. Slots map in argument order: target,
     * name, payload, extra.
     */
    public BackgroundTask(Object cacheHolder, Object socket, Object callback, Object connectListener, int taskId) {
        this.taskId = taskId;
        this.target = cacheHolder;
        this.name = socket;
        this.payload = callback;
        this.extra = connectListener;
    }

    /**
     * Unlike the general constructor, the first argument goes to extra and the third to target, so
     * the slot order differs from the argument order.
     */
    public BackgroundTask(Object fileRequest, String body, Serializable infoObj, Object s2, int taskId) {
        this.taskId = taskId;
        this.name = body;
        this.target = infoObj;
        this.payload = s2;
        this.extra = fileRequest;
    }

    /**
     * Fixes taskId to 16 and stores a constant string literal in name. Case 16 passes that literal
     * to AppOpenAdLoader together with the request data.
     */
    public BackgroundTask(Context adContext, AdRequest adRequest, AppOpenListener appOpenAdLoadCallback) {
        this.taskId = 16;
        this.target = adContext;
        this.name = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        this.payload = adRequest;
        this.extra = appOpenAdLoadCallback;
    }

    /**
     * Fixes taskId to 10. The service goes in extra so case 10 can reach the measurement service
     * through its u field.
     */
    public BackgroundTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResponseCallback responseCallback, ConditionalEvent eventParcel, String s) {
        this.taskId = 10;
        this.target = responseCallback;
        this.payload = eventParcel;
        this.name = s;
        this.extra = appMeasurementDynamiteService;
    }

    /**
     * Fixes taskId to 8. The arguments land where case 8 reads them: view in target, activity in
     * payload, nonce in name and config in extra.
     */
    public BackgroundTask(E_2 oneSignalWebView, Activity activityRequired, String nonce, ServiceConfig bridgeConfigurator) {
        this.taskId = 8;
        this.target = oneSignalWebView;
        this.payload = activityRequired;
        this.name = nonce;
        this.extra = bridgeConfigurator;
    }

    /**
     * Maps data to extra, credentials to target, thread to name and connection to payload. Case 10
     * relies on this order when it queues a task with id 13: the service lands in extra, the event
     * in target, the package in name and the callback in payload.
     */
    public BackgroundTask(Object data, Object credentials, Object thread, Object connection, int taskId, boolean verbose) {
        this.taskId = taskId;
        this.extra = data;
        this.target = credentials;
        this.name = thread;
        this.payload = connection;
    }

    @Override
    public final void run() {
        // Each case ends with its own return, so no branch falls through into the next.
        switch (this.taskId) {

            case 0: {
                Context context = (Context) this.target;
                String adUnitId = (String) this.name;
                AdRequest adRequest = (AdRequest) this.payload;
                AdLoadCallback callback = (AdLoadCallback) this.extra;
                // IllegalStateException from the loader is sent to the sampled error reporter
                // instead of escaping run(). Any other exception still propagates.
                try {
                    new RewardedAdLoader(context, adUnitId).load(adRequest.data, callback);
                } catch (IllegalStateException ex) {
                    ErrorReporter.sampled(context).report("RewardedAd.load", ex);
                }
                return;
            }

            case 1: {
                Context context = (Context) this.target;
                String adUnitId = (String) this.name;
                AdRequest adRequest = (AdRequest) this.payload;
                AdLoadCallback callback = (AdLoadCallback) this.extra;
                try {
                    new RewardedInterstitialAdLoader(context, adUnitId).load(adRequest.data, callback);
                } catch (IllegalStateException ex) {
                    ErrorReporter.sampled(context).report("RewardedInterstitialAd.load", ex);
                }
                return;
            }

            case 2: {
                SocketConnector socketConnector = (SocketConnector) this.target;
                // A connector that is already cancelled gets no channel at all, and nothing is
                // reported to it.
                if (!socketConnector.isCancelled()) {
                    socketConnector.request = (RequestInfo) this.name;
                    SocketChannel channel = null;
                    SelectionKey key = null;
                    Throwable failure = null;

                    try {
                        // The channel is stored on the connector before it is configured, so the
                        // connector can reach it even if a later step fails.
                        channel = SocketChannel.open();
                        socketConnector.channel = channel;
                        // Non-blocking mode is required before register. With it, connect()
                        // returns at once, and completion is signalled to the selector loop
                        // through OP_CONNECT.
                        channel.configureBlocking(false);
                        SelectorLoop selectorLoop = (SelectorLoop) this.extra;
                        SelectorSlot selectorSlot = selectorLoop.slot;
                        Selector selector = (Selector) selectorSlot.selector;
                        key = channel.register(selector, SelectionKey.OP_CONNECT);
                        // The attachment lets whoever services the selector find this connector
                        // when the connect key becomes ready.
                        key.attach(socketConnector);
                        InetSocketAddress address = (InetSocketAddress) this.payload;
                        channel.connect(address);
                    } catch (Throwable t) {
                        failure = t;
                    }

                    // Any failure during open, register or connect undoes what was created: the
                    // key is cancelled if it exists, and the channel is closed. The connector is
                    // then failed with the cause wrapped in a RuntimeException.
                    if (failure != null) {
                        if (key != null) {
                            key.cancel();
                        }
                        Closer.closeQuietly(channel);

                        socketConnector.fail(new RuntimeException(failure), null, null);
                    }
                }
                return;
            }

            case 3: {
                String reason = ((ContextHolder) this.extra).context.reason();
                ReceiverTask receiverTask = (ReceiverTask) this.target;
                // A null reason means the context is still alive. A non-null error wins over the
                // payload, so exactly one of error or payload reaches complete().
                if (reason == null) {
                    Exception error = (Exception) this.name;
                    if (error != null) {
                        receiverTask.complete(error, null, null);
                        return;
                    }
                    receiverTask.complete(null, this.payload, null);
                    return;
                }
                // When the context is gone, the result is dropped. The task logs the reason and is
                // stopped with true instead of being completed.
                receiverTask.logger.warn("context has died: ".concat(reason));
                receiverTask.stop(true);
                return;
            }

            case 4: {
                AdContext adContext = (AdContext) this.target;
                CacheServiceHolder socketFactory = (CacheServiceHolder) this.name;
                ResultCallback2 resultCallback2 = (ResultCallback2) this.extra;
                Exception exception = null;
                try {
                    CacheService service = (CacheService) socketFactory.getService();
                    // The isExtended flag only picks the transaction code, 2 or 1. Both branches
                    // write the same key and read the same CacheEntry shape from the reply.
                    boolean dataRead = socketFactory.isExtended();
                    CacheKey cacheServiceCacheKey = (CacheKey) this.payload;
                    CacheEntry cacheEntry;
                    if (dataRead) {
                        android.os.Parcel request1 = service.obtainParcel();
                        ParcelUtils.write(request1, cacheServiceCacheKey);
                        android.os.Parcel response1 = service.transact(request1, 2);
                        android.os.Parcelable.Creator<CacheEntry> creator = CacheEntry.CREATOR;
                        cacheEntry = (CacheEntry) ParcelUtils.read(response1, creator);
                        // The reply parcel is recycled once the entry has been read out of it.
                        response1.recycle();
                    } else {
                        android.os.Parcel request = service.obtainParcel();
                        ParcelUtils.write(request, cacheServiceCacheKey);
                        android.os.Parcel response = service.transact(request, 1);
                        android.os.Parcelable.Creator<CacheEntry> creator = CacheEntry.CREATOR;
                        cacheEntry = (CacheEntry) ParcelUtils.read(response, creator);
                        response.recycle();
                    }
                    boolean hasContents = cacheEntry.hasContents();
                    // An entry without contents is reported as an error and the registry is
                    // released. No exception is thrown, so the catch blocks below are skipped.
                    if (!hasContents) {
                        RuntimeException runtimeException = new RuntimeException("No entry contents.");
                        resultCallback2.onError(runtimeException);
                        ObserverRegistry.release((ObserverRegistry) adContext.state);
                        return;
                    }
                    ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = cacheEntry.getStream();
                    CacheInputStream cacheInputStream = new CacheInputStream(adContext, autoCloseInputStream);
                    // One byte is read to prove the stream is not empty. unread pushes it back, so
                    // the consumer of CacheResult still sees the stream from its first byte. On
                    // end of stream (-1) the stream is closed and an IOException takes the shared
                    // error path.
                    int nextByte = cacheInputStream.read();
                    if (nextByte == -1) {
                        autoCloseInputStream.close();
                        throw new IOException("Unable to read from cache.");
                    }
                    cacheInputStream.unread(nextByte);
                    boolean isGzipped = cacheEntry.isCompressed();
                    boolean isSizeInHeader = cacheEntry.isVerified();
                    long lastAccessStale = cacheEntry.expiresAt();
                    boolean isTimedOut = cacheEntry.isStale();
                    // After the contents check the entry's metadata is copied into the result:
                    // compressed, verified, expiry time and staleness. On this success path the
                    // registry is not released here.
                    CacheResult cacheResult = new CacheResult(cacheInputStream, isGzipped, isSizeInHeader, lastAccessStale, isTimedOut);
                    resultCallback2.onResult(cacheResult);
                } catch (IOException ioException) {
                    exception = ioException;
                } catch (RemoteException remoteException) {
                    exception = remoteException;
                }
                // Only IOException and RemoteException reach this path. They are logged, passed to
                // onError and followed by the same registry release as the no-contents case. Other
                // exceptions propagate without a release.
                if (exception != null) {
                    AdLog.error("Unable to obtain a cache service instance.", exception);
                    resultCallback2.onError(exception);
                    ObserverRegistry.release((ObserverRegistry) adContext.state);
                }
                return;
            }

            case 5: {
                // The flag chooses between a full reporter and a sampled one, and each is built
                // from the state's context and stored on the state. Each is used under its own
                // label, so reports from the two modes stay distinct.
                if ((Boolean) FlagHolder.instance.flags.get(FlagKeys.fullErrorReporting)) {
                    ((AdState) ((AdContext) this.target).state).reporter = ErrorReporter.full(((AdState) ((AdContext) this.target).state).context);
                    Throwable throwable = (Throwable) this.payload;
                    ((AdState) ((AdContext) this.target).state).reporter.report("AttributionReporting.registerSourceAndPingClickUrl", throwable);
                } else {
                    ((AdState) ((AdContext) this.target).state).sampledReporter = ErrorReporter.sampled(((AdState) ((AdContext) this.target).state).context);
                    Throwable throwable = (Throwable) this.payload;
                    ((AdState) ((AdContext) this.target).state).sampledReporter.report("AttributionReportingSampled.registerSourceAndPingClickUrl", throwable);
                }
                // The callback receives name with null whichever reporter was chosen, so the
                // caller gets a reply even though the work failed.
                String string = (String) this.name;
                ((AdCallback) this.extra).deliver(string, null);
                return;
            }

            case 6: {
                Object listenerRef = ((ListenerHolder) this.target).holder;
                ReceiverKey key = (ReceiverKey) this.name;
                RequestKey waitUntilMessage = (RequestKey) this.payload;
                DispatchCallback callback = (DispatchCallback) this.extra;
                Dispatcher.dispatch(key, waitUntilMessage, callback);
                return;
            }

            case 7: {
                // The URI is rebuilt from the holder's string form; new File(URI) accepts only a
                // file URI.
                URI uri1 = URI.create(((UriHolder) this.target).uri.toString());
                File file = new File(uri1);
                SelectorLoop loop = (SelectorLoop) ((ResponseSource) this.name).source.loop;
                FileRequest request = new FileRequest();
                RequestBody body = new RequestBody();
                request.body = body;
                RequestTask requestTask = new RequestTask(request, 1);

                request.loop = loop;
                request.file = file;
                // The request is marked async when this code is not running on the loop's own
                // thread. Only on the loop thread is the request task submitted right away.
                request.async = loop.thread != Thread.currentThread();
                if (!request.async) {
                    loop.submit(requestTask);
                }

                ((CompletionCallback) this.payload).onComplete(null, request, null);

                // File.length() returns 0 for a missing file, so a missing file yields a response
                // task of length 0 rather than an error.
                long length = file.length();
                UriHolder holder = (UriHolder) this.target;
                ResponseTask responseTask = new ResponseTask(request, length, 2, null, holder);
                ((ResultSink) this.extra).submit(null, responseTask);

                return;
            }

            case 8: {
                // The arguments are passed to E_2.c together with the value taken from the config.
                try {
                    ServiceConfig config2 = (ServiceConfig) this.extra;
                    E_2.c((E_2) this.target, (Activity) this.payload, (String) this.name, config2.value);
                } catch (Exception ex) {
                    String exc = ex.getMessage();
                    // Only an exception whose message mentions a missing WebView is handed to
                    // x_2.a and absorbed. Every other exception, including one with a null
                    // message, is rethrown.
                    if (exc != null && exc.contains("No WebView installed")) {
                        x_2.a(3, "Error setting up WebView: ", ex);
                        return;
                    }
                    throw ex;
                }
                return;
            }

            case 9: {
                ResultFuture resultFuture = (ResultFuture) this.payload;
                UUID id = (UUID) this.target;
                String uuidString = id.toString();
                WorkLogger logger = WorkLogger.get();
                String className = ProgressUpdater.TAG;

                // The message embeds the id and the data's string form.
                String workSpecIdInBackground = "Updating progress for " + id + " (" + ((WorkData) this.name) + ")";
                logger.debug(className, workSpecIdInBackground);

                ProgressUpdater progressUpdater2 = (ProgressUpdater) this.extra;
                BaseDatabase workDatabase = progressUpdater2.workDatabase;
                WorkDatabase workDatabase2 = progressUpdater2.workDatabase;
                // An outer transaction on the same database wraps both the spec lookup and the
                // progress insert. It is marked successful only on the path that sets the future.
                workDatabase.beginTransaction();
                try {
                    WorkSpec workSpec = workDatabase2.n().getWorkSpec(uuidString);
                    if (workSpec != null) {
                        // Progress is inserted only when the spec's state equals 2. Any other
                        // state logs a warning, but the future is still completed with null.
                        if (workSpec.state == 2) {
                            WorkProgress workProgress = new WorkProgress(uuidString, (WorkData) this.name);
                            WorkSpecStore progressDao = workDatabase2.m();
                            BaseDatabase workDatabase3 = (BaseDatabase) progressDao.helper;
                            // The inner transaction first asserts that it is not inside a
                            // suspending transaction. It is then committed, and it is closed in
                            // finally even if the insert throws.
                            workDatabase3.assertNotSuspendingTransaction();
                            workDatabase3.beginTransaction();
                            try {
                                ProgressInserter workProgressDao = (ProgressInserter) progressDao.dao;
                                workProgressDao.insert(workProgress);
                                workDatabase3.setTransactionSuccessful();
                            } finally {
                                workDatabase3.endTransaction();
                            }
                        } else {
                            WorkLogger warnLogger = WorkLogger.get();
                            String string2 = "Ignoring setProgressAsync(...). WorkSpec (" + uuidString + ") is not in a RUNNING state.";
                            warnLogger.warning(className, string2);
                        }
                        resultFuture.set(null);
                        workDatabase2.setTransactionSuccessful();
                        return;
                    }
                    // A null spec means the work record is gone, so this throws. The catch below
                    // logs it and puts it on the future instead of letting it escape.
                    String s = "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.";
                    throw new IllegalStateException(s);

                } catch (Throwable th) {
                    WorkLogger errorLogger = WorkLogger.get();
                    String string3 = "Error updating Worker progress";
                    errorLogger.error(className, string3, th);
                    resultFuture.setException(th);
                } finally {
                    workDatabase2.endTransaction();
                }
                return;
            }

            case 10: {
                // The service must be connected and started before its bundle sink and executor
                // are used.
                AppMeasurementService service = ((AppMeasurementDynamiteService) this.extra).u.getService();
                service.checkConnected();
                service.ensureStarted();
                ResultWriterHolder: {
                }
                writer.ResultWriter resultWriter = service.getBundleSink();

                Context appContext = ((AppContext) resultWriter.app).context;
                // Any result other than 0 from the availability check counts as unavailable.
                int available = Availability.instance.checkAvailability(appContext, 12451000);
                ResponseCallback callback = (ResponseCallback) this.target;
                boolean unavailable = available != 0;
                if (unavailable) {
                    service.getLog().warning.log("Not bundling data. Service unavailable or out of date");
                    // When unavailable, the callback still gets a reply: an empty byte array
                    // instead of bundled data.
                    service.getBundleSink().send(callback, new byte[0]);
                    return;
                }

                ConditionalEvent conditionalEvent = (ConditionalEvent) this.payload;
                String pkg = (String) this.name;
                // Bundling is handed to the executor as a new task with id 13. That branch sends
                // the result to the same callback.
                service.runOnExecutor(new BackgroundTask(service, conditionalEvent, pkg, callback, 13, false));
                return;
            }

            case 11: {
                ServiceBinder serviceBinder = (ServiceBinder) this.extra;
                AppContext appContext = (AppContext) serviceBinder.app;
                AppMeasurementService service = appContext.getService();
                AtomicReference atomicReference = (AtomicReference) this.target;
                service.checkConnected();
                service.ensureStarted();

                // The config is fetched here, on the calling thread, and passed into the query
                // task, which runs later on the service executor.
                ConfigHolder configHolder = service.fetchConfig(false);
                String packageName = (String) this.name;
                String url = (String) this.payload;
                EventQueryTask task = new EventQueryTask(service, atomicReference, packageName, url, configHolder);
                service.runOnExecutor(task);
                return;
            }

            case 12: {
                AtomicReference atomicReference = (AtomicReference) this.target;
                // The lock on the reference is held for the whole query, so notify() in finally is
                // legal and wakes a thread waiting on the same object.
                synchronized (atomicReference) {
                    // The waiting thread is woken up whatever the outcome.
                    try {
                        AppMeasurementService service = (AppMeasurementService) this.extra;
                        EventSession eventSession = service.session;
                        // With no session the reference is left unchanged, so the waiting thread
                        // sees whatever value it held before.
                        if (eventSession == null) {
                            service.getLog().error.log("Failed to get trigger URIs; not connected to service");
                        } else {
                            Preconditions.checkNotNull((ConfigHolder) this.name);
                            // The config is checked for null first, so a null config throws before
                            // any remote call. Flush runs only after a successful set.
                            atomicReference.set(eventSession.getTriggerUris((Bundle) this.payload, (ConfigHolder) this.name));
                            service.flush();
                        }
                    } catch (RemoteException re) {
                        ((AppMeasurementService) this.extra).getLog().error.log(re, "Failed to get trigger URIs; remote exception");
                    } finally {
                        atomicReference.notify();
                    }
                    return;
                }
            }

            case 13: {
                // value stays null when there is no session or when the remote call fails.
                byte[] value = null;
                AppMeasurementService service = (AppMeasurementService) this.extra;
                try {
                    EventSession eventSession = service.session;
                    if (eventSession == null) {
                        service.getLog().error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        String pkg = (String) this.name;
                        value = eventSession.bundleEvent((ConditionalEvent) this.target, pkg);
                        service.flush();
                    }
                } catch (RemoteException e2) {
                    service.getLog().error.log(e2, "Failed to send event to the service to bundle");
                } finally {
                    // The send sits in finally, so the callback always gets a reply: the bundled
                    // bytes on success, or null after any failure.
                    ResponseCallback callback = (ResponseCallback) this.payload;
                    service.getBundleSink().send(callback, value);
                }
                return;
            }

            case 14: {
                AppMeasurementService service = ((AppMeasurementDynamiteService) this.extra).u.getService();
                service.checkConnected();
                service.ensureStarted();

                // As in case 11, the config is fetched before the task is queued. The task gets
                // the id 7 together with the package, URL, config and callback.
                ConfigHolder configHolder = service.fetchConfig(false);
                String pkg = (String) this.name;
                String url = (String) this.payload;
                ResponseCallback callback = (ResponseCallback) this.target;

                EventTask task = new EventTask(service, pkg, url, configHolder, callback, 7);
                service.runOnExecutor(task);
                return;
            }

            case 15: {
                EventSource eventSource = (EventSource) this.extra;
                EventManager eventManager = eventSource.host.getEventManager();
                EventHost eventHost = eventSource.host;
                // The clock is dereferenced only so that a null clock throws NullPointerException;
                // the timestamp itself comes from System.currentTimeMillis().
                eventHost.getClock().getClass();
                long curTime = System.currentTimeMillis();
                Bundle bundle = (Bundle) this.payload;
                String pkg = (String) this.target;
                // The event is built with the package and bundle as its name and parameters and
                // the literal origin "auto". It is logged under the origin string held in name.
                ConditionalEvent event = eventManager.createEvent(pkg, bundle, "auto", curTime, false);
                String origin = (String) this.name;
                Preconditions.checkNotNull(event);
                eventHost.logEvent(event, origin);
                return;
            }

            case 16: {
                Context context = (Context) this.target;
                try {
                    // The constructor receives the fixed string from the 16 constructor, the
                    // request data, the integer 3 and the listener. Load failures that throw
                    // IllegalStateException are reported under "AppOpenAd.load".
                    AppOpenAdLoader openAdLoader = new AppOpenAdLoader(context, (String) this.name, ((AdRequest) this.payload).data, 3, (LoadCallback) this.extra);
                    openAdLoader.load();
                } catch (IllegalStateException ex) {
                    ErrorReporter errorReporter = ErrorReporter.sampled((Context) this.target);
                    String errorCode = "AppOpenAd.load";
                    errorReporter.report(errorCode, ex);
                }
                return;
            }

            case 17: {
                JSONArray array = new JSONArray();
                // The event name is always element 0, and the arguments follow in order. A null
                // argument array yields a one-element array.
                array.put((String) this.name);

                Object[] objs = (Object[]) this.target;
                if (objs != null) {
                    for (Object o : objs) {
                        array.put(o);
                    }
                }

                Packet packet = new Packet(2, array);

                AckCallback ackCallback = (AckCallback) this.payload;
                // With an ack callback, the packet takes the current ackId, and the counter then
                // advances. For example, ackId 5 puts the callback under key 5, gives the packet
                // id 5 and leaves ackId at 6. Without a callback the counter is untouched.
                if (ackCallback != null) {
                    SocketClient socket = (SocketClient) this.extra;
                    String message = String.format("emitting packet with ack id %d", socket.ackId);
                    SocketClient.logger.fine(message);
                    socket.acks.put(socket.ackId, ackCallback);
                    packet.id = socket.ackId++;
                }

                SocketClient socket = (SocketClient) this.extra;
                // A disconnected socket queues the packet in sendBuffer instead of sending it.
                if (socket.connected) {
                    socket.send(packet);
                    return;
                }
                socket.sendBuffer.add(packet);
                return;
            }

            case 18: {
                MenuItemHolder itemHolder = (MenuItemHolder) this.target;
                if (itemHolder != null) {
                    MenuPresenter presenter = (MenuPresenter) this.extra;
                    MenuBuilder internalMenu = (MenuBuilder) presenter.menuBuilder;
                    // The dispatching flag is set only while the holder's menu closes and is
                    // cleared right after. If close() throws, the flag stays true.
                    internalMenu.dispatching = true;
                    itemHolder.menu.close(false);
                    MenuBuilder internalMenu2 = (MenuBuilder) presenter.menuBuilder;
                    internalMenu2.dispatching = false;
                }
                MenuItem menuItem = (MenuItem) this.name;
                // Only an enabled item that has a submenu is acted on, with the flag value 4.
                // Every other item does nothing beyond the menu close above.
                if (menuItem.isEnabled()) {
                    if (menuItem.hasSubMenu()) {
                        MenuDispatcher subMenuPresenterCallback = (MenuDispatcher) this.payload;
                        subMenuPresenterCallback.performItemAction(menuItem, null, 4);
                        return;
                    }
                }
                return;
            }

            case 19: {
                Context context = (Context) this.target;
                String adUnitId = (String) this.name;
                AdRequest adRequest = (AdRequest) this.payload;
                LoadCallback callback = (LoadCallback) this.extra;
                // Same shape as cases 0 and 1, but with the interstitial loader and a
                // LoadCallback.
                try {
                    new InterstitialAdLoader(context, adUnitId).load(adRequest.data, callback);
                } catch (IllegalStateException ex) {
                    ErrorReporter.sampled(context).report("InterstitialAd.load", ex);
                }
                return;
            }

            default: {
                // Any taskId outside 0 to 19 lands here. It reports the payload deque under "to"
                // and the extra deque under "of", both for the same key.
                ReportPostHolder reportPostHolder = (ReportPostHolder) this.target;
                ContextKey contextKey = (ContextKey) this.name;
                reportPostHolder.report(contextKey, (ArrayDeque) this.payload, "to");
                ((ReportPostHolder) this.target).report((ContextKey) this.name, (ArrayDeque) this.extra, "of");
                return;
            }
        }
    }
}
