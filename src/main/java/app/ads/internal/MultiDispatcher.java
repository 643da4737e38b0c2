/*
 * Routes many unrelated callback interfaces through one class. The int kind set by the constructor
 * picks the behaviour, and the two untyped fields primary and secondary hold whatever objects that
 * behaviour casts them to. Several methods switch on kind, while others assume a single shape, so
 * a dispatcher must only be handed to callers whose methods match what its constructor stored. The
 * two fields are the only shared state: getMap caches a snapshot in secondary, and the
 * serial-queue branches change a SerialQueue under that queue's own lock.
 */
package app.ads.internal;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.ViewGroup;

import adclient.AdErrorInfo;
import adclient.ClientSingleton;
import adservice.ServiceError;
import adservice.ServiceLog;
import adlog.AdLog;
import adutil.VersionInfo;
import checks.NullChecks;
import futures.AsyncResult;
import outcome.OutcomeStore;
import outcomeevent.OutcomeEvent;
import push.BackgroundTask;
import app.db.Database;
import push.DatabaseImpl;
import push.InAppMessage;
import push.NotificationPayload;
import push.PermissionState;
import push.ProcessCallback;
import push.ProcessResult;
import push.PushLog;
import push.ResponseHandler;
import app.loader.ServiceConfig;
import push.SubscriptionState;
import registry.RegisteredType;
import outcomecache.OutcomeCache;
import tasks.CompletedTask;
import tasks.CompletionListener;
import tasks.PendingRequest;
import app.dynamic.ObjectWrapperFactory;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every cast below trusts the constructor's pairing of kind and fields; a mismatch fails with
 * ClassCastException when the method is called, not when the dispatcher is built.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MultiDispatcher implements StackFactory, ViewEventDelegate, FutureListener, StatusListener, PageLoadListener, AsyncSupplier, InterstitialShower, CompletionListener, TrackInfoFactory, ResultCallback, RemoteCall, ProcessCallback, ResponseHandler, BackgroundTask {
    // Selects the branch in dispatch, onError, onResult, onEventResult, onRemove, onMessageLoaded
    // and toString; values not matched there take each switch's default branch.
    public final int kind;
    public Object primary;
    public Object secondary;

    // Kind 17 starts with an empty HashMap that getMap later snapshots; secondary stays null until
    // then.
    public MultiDispatcher() {
        this.kind = 17;
        this.primary = new HashMap<>();
    }

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    // Holds the type in primary and its Class object in secondary under kind 24.
    public MultiDispatcher(RegisteredType type) {
        this.kind = 24;
        this.primary = type;
        this.secondary = RegisteredType.class;
    }

    // Copies, for each key set in the flag set, the matching EventTime from array into a new
    // sparse array sized to the flag count. Example: flags at keys 3 and 7 give a copy holding
    // array.get(3) and array.get(7), in keyAt order.
    public MultiDispatcher(FlagSet flagSet, SparseArray array) {
        this.kind = 19;
        this.primary = flagSet;
        SparseBooleanArray flags = flagSet.flags;
        SparseArray copy = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int key = flagSet.keyAt(i);
            EventTime eventTime = (EventTime) array.get(key);
            // Throws NullPointerException when array has no entry for a set key, so a missing
            // event time fails here rather than later.
            eventTime.getClass();
            copy.append(key, eventTime);
        }
        this.secondary = copy;
    }

    // Kind 3 pairs the runner used by newThread with a concurrent map that put2 fills.
    public MultiDispatcher(TaskRunner runner) {
        this.kind = 3;
        this.secondary = runner;
        this.primary = new ConcurrentHashMap<>();
    }

    public MultiDispatcher(AdContext adContext) {
        this.kind = 13;
        this.secondary = adContext;
    }

    public MultiDispatcher(Context context) {
        this.kind = 16;
        StackSettings settings = new StackSettings(5);
        // Keeps the application context rather than the given one, so a long-lived dispatcher does
        // not retain a shorter-lived context such as an activity; buildView reads both fields.
        this.primary = context.getApplicationContext();
        this.secondary = settings;
    }

    public MultiDispatcher(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Note the argument order: the first parameter becomes secondary and the second becomes
    // primary.
    public MultiDispatcher(Object secondary, Object primary, int kind, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    private final void logOne(String s) {
    }

    private final void logFailure(Throwable th) {
    }

    private final void reportFailure(Throwable th) {
    }

    @Override
    public void onStatus(String message, int code) {
    }

    @Override
    public void dispatch(Object o) {
        // Kinds 2, 4 and 6 handle web view and parcel results; every other kind treats the
        // dispatcher as a serial-queue continuation.
        switch (this.kind) {
            case 2:
                ((AdWebView) o).addHandler((String) this.primary, (MessageHandler) this.secondary);
                return;
            case 4:
                ((WebViewState) o).handled = true;
                ((PageRegistry) this.secondary).tracker.release((String) this.primary);
                return;
            case 6:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) o;
                try {
                    // The flag decides whether the request params travel with the parcel; a
                    // RemoteException from either call is logged and swallowed, so it never
                    // reaches the caller.
                    if (((Boolean) ClientSingleton.instance.flags.get(FlagKeys.parcelWithParams)).booleanValue()) {
                        ((RequestCallback) this.primary).onParcelWithParams(parcelFileDescriptor, (RequestParams) this.secondary);
                    } else {
                        ((RequestCallback) this.primary).onParcel(parcelFileDescriptor);
                    }
                    return;
                } catch (RemoteException e) {
                    ServiceLog.warn("Service can't call client", e);
                    return;
                }
            default:
                o = (Void) o;
                // Puts the task in primary back at the head of the queue, ahead of anything queued
                // later, and restarts draining only when the state is 1. The whole update holds
                // the queue's monitor, so no other thread sees current cleared before the task is
                // re-inserted.
                synchronized (((SerialQueue) this.secondary)) {
                    ((SerialQueue) this.secondary).current = null;
                    ((ArrayDeque) ((SerialQueue) this.secondary).queue).addFirst((QueuedTask) this.primary);
                    SerialQueue serialQueue = (SerialQueue) this.secondary;
                    if (serialQueue.state == 1) {
                        serialQueue.drainNext();
                    }
                }
                return;
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 2:
            case 4:
                return;
            case 6:
                try {
                    RequestCallback callback = (RequestCallback) this.primary;
                    AdErrorInfo errorInfo = ErrorUtils.toErrorInfo(th);
                    // Prefers the throwable's own message and falls back to the mapped error
                    // info's message when that is null or empty; the code always comes from the
                    // mapped info.
                    String message = ErrorUtils.isNullOrEmpty(th.getMessage()) ? errorInfo.message : th.getMessage();
                    callback.onError(new ServiceError(message, errorInfo.code));
                    return;
                } catch (RemoteException e) {
                    ServiceLog.warn("Service can't call client", e);
                    return;
                }
            default:
                // Only clears current: unlike dispatch, the task in primary is not re-queued and
                // no drain starts here.
                synchronized (((SerialQueue) this.secondary)) {
                    ((SerialQueue) this.secondary).current = null;
                }
                return;
        }
    }

    @Override
    public void onResult(Object o) {
        switch (this.kind) {
            // Kind 12 reads the event and extra from an EventKey in primary and the failure from
            // secondary; all other kinds forward an EventTime and EventData pair.
            case 12:
                ((EventListener) o).onEventFailed((EventType) ((EventKey) this.primary).event, ((EventKey) this.primary).extra, (Throwable) this.secondary);
                return;
            default:
                ((PlaybackListener) o).onEvent((EventTime) this.primary, (EventData) this.secondary);
                return;
        }
    }

    @Override
    public void onEventResult(String eventId, int index, String flag, boolean bool) {
        switch (this.kind) {
            case 1:
                ValidatorBridge bridge = (ValidatorBridge) this.primary;
                bridge.getClass();
                // Posts a validatorHtmlLoaded message carrying the id from the secondary map; a
                // map with no id entry posts a null id.
                HashMap hashMap = new HashMap();
                hashMap.put("messageType", "validatorHtmlLoaded");
                hashMap.put("id", (String) ((Map) this.secondary).get("id"));
                bridge.channel.post(hashMap);
                return;
            default:
                ((PageHandler) this.primary).getClass();
                // The page handler is only null-checked; the web view is marked loaded before its
                // client is notified.
                AdWebView webView = (AdWebView) this.secondary;
                webView.markLoaded();
                webView.getClient().notifyLoaded();
                return;
        }
    }

    @Override
    public void dispatchTouch(MotionEvent event) {
        ((NativeViewDelegate) this.primary).onTouch(null, event);
    }

    @Override
    public JSONObject getPayload() {
        NativeViewDelegate delegate = (NativeViewDelegate) this.primary;

        return delegate.getPayloadJson();

    }


    @Override
    public JSONObject getJson() {
        NativeViewDelegate delegate = (NativeViewDelegate) this.primary;

        return delegate.getViewJson();

    }


    @Override
    public void performClick() {
        StringArrayWrapper keys = NativeAssets.CLICK_KEYS;
        NativeViewDelegate delegate = (NativeViewDelegate) this.primary;
        Map map = delegate.getAssetViews();
        if (map != null) {
            // Clicks once if any click key has a non-null asset view, and the first match stops
            // the loop; a null map or no match leaves the click unhandled.
            for (int i = 0; i < keys.size; i++) {
                String key = (String) keys.get(i);
                if (map.get(key) != null) {
                    delegate.onClick((ViewGroup) this.secondary);
                    return;
                }
            }
        }
    }


    @Override
    public StringArrayWrapper chooseLayout(int index, FormatGroup group, int[] itemSpecs) {
        int rendererSupport = ((int[]) this.secondary)[index];
        SelectionParameters params = (SelectionParameters) this.primary;
        int viewportWidth = params.viewportWidth;
        int viewportHeight = params.viewportHeight;

        // maxPixels ends as the smallest pixel count among formats that fill at least 98% of their
        // viewport-fitted size on both axes. It stays Integer.MAX_VALUE when the viewport is
        // unbounded or no format qualifies.
        int maxPixels = Integer.MAX_VALUE;
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int i = 0; i < group.length; i++) {
                MediaFormat format = group.formats[i];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int maxWidth = viewportWidth;
                        int maxHeight = viewportHeight;
                        // Swap the viewport bounds when the format and the viewport differ in orientation
                        if (params.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            maxWidth = viewportHeight;
                            maxHeight = viewportWidth;
                        }
                        // Cross-multiplying compares aspect ratios without division: if
                        // width/height is at least maxWidth/maxHeight the fit is bound by width,
                        // otherwise by height.
                        int scaledWidth = width * maxHeight;
                        int scaledHeight = height * maxWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            int sdkVersion = DeviceInfo.sdkVersion;
                            // Adding the divisor minus one rounds the division up. Example: a
                            // 1920x1080 viewport and a 3840x2160 format give 4147200 on both
                            // sides, so point is (1920, 1080). 3840 and 2160 clear 98% of that, so
                            // maxPixels becomes 8294400.
                            point = new Point(maxWidth, (scaledHeight + width - 1) / width);
                        } else {
                            int sdkVersion = DeviceInfo.sdkVersion;
                            point = new Point((scaledWidth + height - 1) / height, maxHeight);
                        }
                        int formatWidth = format.width;
                        int pixels = formatWidth * height;
                        // A 1280x720 format against the same viewport fails here because 1280 is
                        // below 1881, so formats smaller than the fitted viewport never set the
                        // limit.
                        if (formatWidth >= (int) (point.x * 0.98f) && height >= (int) (point.y * 0.98f) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        }
        Object[] infos = new Object[4];
        int count = 0;
        for (int i = 0; i < group.length; i++) {
            int pixelCount = group.formats[i].pixelCount();
            // When a limit exists, a pixelCount of -1 counts as outside the viewport; with no
            // limit, every format counts as inside.
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
            TrackInfo info = new TrackInfo(index, group, i, params, itemSpecs[i], withinViewport);
            int newCount = count + 1;
            int length = infos.length;
            // Grows the array from its initial four slots through expandedCapacity only when the
            // next item would not fit; the returned list covers just the first count entries.
            if (length < newCount) {
                infos = Arrays.copyOf(infos, CollectionSizing.expandedCapacity(length, newCount));
            }
            infos[count] = info;
            count = newCount;
        }
        return StringArrayUtils.asList(count, infos);
    }

    // Builds the unmodifiable copy of primary once and returns that cached copy afterwards, so
    // entries added to primary later are not visible. The method is synchronized so that
    // concurrent first calls create a single snapshot.
    public synchronized Map getMap() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    public void put2(String key, String value) {
        // TextUtils.isEmpty is true for null or empty strings, so such pairs are dropped silently;
        // this also keeps nulls out of the ConcurrentHashMap, which rejects them.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            ((ConcurrentHashMap) this.primary).put(key, value);
        }
    }


    // Reads secondary as an object-to-enum map, while primary holds the reverse map used by
    // convertFromEnum; a missing mapping raises GeneralSecurityException naming the value instead
    // of returning null.
    public Enum convertToEnum(Object o) throws GeneralSecurityException {
        Enum e = (Enum) ((Map) this.secondary).get(o);
        if (e != null) {
            return e;
        }
        throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(o)));
    }


    public Object convertFromEnum(Enum anEnum) throws GeneralSecurityException {
        Object obj = ((Map) this.primary).get(anEnum);
        if (obj != null) {
            return obj;
        }
        throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(anEnum)));
    }

    // Keys that are absent read as false from the SparseBooleanArray.
    public boolean isSet(int flag) {
        return ((FlagSet) this.primary).flags.get(flag);
    }


    // Needs the TaskRunner constructor; the submitted task receives this dispatcher and runs on
    // the runner's executor.
    public void newThread() {
        TaskRunner runner = (TaskRunner) this.secondary;
        runner.executor.execute(new RunnerTask(this, 0));
    }

    @Override
    public void onRemove(String key) {
        switch (this.kind) {
            case 26:
                ((com.onesignal.m_2) this.secondary).E(null);
                return;
            default:
                ((com.onesignal.m_2) this.secondary).o.remove((String) this.primary);
                return;
        }
    }

    @Override
    public void onMessageLoaded(String content) {
        switch (this.kind) {
            case 26:
                InAppMessage message = (InAppMessage) this.primary;
                com.onesignal.m_2 controller = (com.onesignal.m_2) this.secondary;
                try {
                    // Malformed content ends the call after the stack trace is printed, so no
                    // later step runs and nothing is thrown.
                    JSONObject jSONObject = new JSONObject(content);
                    ServiceConfig config = com.onesignal.m_2.B(controller, jSONObject, message);
                    String html = (String) config.content;
                    PushLog log = controller.f;
                    // Missing HTML is logged as an error and ends processing.
                    if (html == null) {
                        log.getClass();
                        PushLog.logError("displayPreviewMessage:OnSuccess: No HTML retrieved from loadMessageContent");
                        return;
                    }
                    // When the controller's w flag is set, the config is stored and the method
                    // returns, skipping the content rewrite below.
                    if (controller.w) {
                        controller.v = config;
                        return;
                    }
                    log.getClass();
                    PushLog.logDebug("OSInAppMessageController onMessageWillDisplay: inAppMessageLifecycleHandler is null");
                    config.content = controller.T((String) config.content);
                    com.onesignal.E_2.h(message, config);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    public void subscribe(Subscriber subscriber) {
        DataSource source = (DataSource) this.primary;
        // Fails fast on a null source before any work is submitted. The secondary must be both an
        // Executor2 and a ListeningExecutor, and the same executor later runs the listener that
        // forwards the outcome to the subscriber.
        Objects.requireNonNull(source);
        CallableTask task = new CallableTask(source, 4);
        Executor2 executor2 = (Executor2) this.secondary;
        AsyncResult result = ((ListeningExecutor) executor2).submit(task);
        ResultForwarder forwarder = new ResultForwarder(subscriber, 0);
        result.addListener(new FutureListenerRunnable(result, 0, forwarder), executor2);
    }


    @Override
    public void removeListener(CompletedTask task) {
        RequestTracker tracker = (RequestTracker) this.primary;
        PendingRequest request = (PendingRequest) this.secondary;
        synchronized (tracker.lock) {
            tracker.pending.remove(request);
        }
    }

    @Override
    public void showInterstitial(boolean immersive, Context context, ShowCallback callback) throws AdShowException {
        ADObject aDObject = (ADObject) this.secondary;
        ShowConfig config = (ShowConfig) this.primary;
        config.getClass();
        try {
            ((AdapterWrapper) aDObject.wrapper).setImmersiveMode(immersive);
            try {
                // Clients whose version is below the flag threshold get the plain show call; the
                // others get showWithContext with the context wrapped for the adapter. Example:
                // with threshold 5, client version 4 takes the first path.
                if (((VersionInfo) config.versionInfo).clientVersion < ((Integer) ClientSingleton.instance.flags.get(FlagKeys.interstitialVersionThreshold)).intValue()) {
                    AdapterWrapper wrapper = (AdapterWrapper) aDObject.wrapper;
                    wrapper.getClass();
                    try {
                        wrapper.adapter.show();
                    } catch (Throwable th) {
                        // Any throwable from the adapter, runtime errors included, is wrapped so
                        // that the catch below can turn it into an AdShowException carrying the
                        // original cause.
                        throw new AdapterException(th);
                    }
                } else {
                    AdapterWrapper wrapper = (AdapterWrapper) aDObject.wrapper;
                    wrapper.getClass();
                    try {
                        wrapper.adapter.showWithContext(new ObjectWrapperFactory(context));
                    } catch (Throwable th) {
                        throw new AdapterException(th);
                    }
                }
            } catch (AdapterException e) {
                AdLog.error("Cannot show interstitial.");
                throw new AdShowException(e.getCause());
            }
        } catch (AdapterException e) {
            // Reached when setImmersiveMode fails; the inner handler already converts show
            // failures the same way.
            AdLog.error("Cannot show interstitial.");
            throw new AdShowException(e.getCause());
        }
    }

    @Override
    public void sendReceipt(ProcessResult result) {
        // A null result counts as unhandled, so the notification is still built from the bundle.
        if (result != null && result.isHandled()) {
            return;
        }
        JSONObject payload = com.onesignal.c.f((Bundle) this.primary);
        NotificationPayload notificationPayload = new NotificationPayload(payload);
        NotificationBuilder builder = new NotificationBuilder((Context) this.secondary);
        builder.payload = payload;
        builder.context = (Context) this.secondary;
        builder.setNotification(notificationPayload);
        com.onesignal.c.t(new com.onesignal.p_2(builder, builder.result), true);
    }

    @Override
    public void cancel() {
        BinderProxy proxy = (RemoteService) ((ServiceHandle) this.primary).service;
        Parcel parcel = proxy.obtainParcel();
        ParcelHelper.writeBinder(parcel, (RemoteCallback) this.secondary);
        proxy.sendOneway(parcel, 1);
    }

    @Override
    public void trackOutcome() {
        OutcomeStore store = ((com.onesignal.v_2) this.secondary).b;
        OutcomeStore current = store.current();
        OutcomeEvent event = (OutcomeEvent) this.primary;
        NullChecks.checkParameter(event, "outcomeEvent");
        OutcomeCache cache = (OutcomeCache) current.cache;
        synchronized (cache) {
            Database database = (Database) cache.database;
            ((DatabaseImpl) database).delete("outcome", "timestamp = ?", new String[]{String.valueOf(event.timestamp)});
        }
    }

    @Override
    public AsyncResult fetchWithTimeout() {
        AdContext adContext = (AdContext) this.primary;
        LoadRequest request = (LoadRequest) this.secondary;
        adContext.getClass();
        // The timeout is read from the flags on each call and applied in milliseconds.
        long timeout = ((Long) ClientSingleton.instance.flags.get(FlagKeys.loadTimeoutMs)).longValue();
        PendingLoad load = (PendingLoad) adContext.pendingLoad;
        AsyncResult result;
        synchronized (load) {
            // Later callers ignore their own request and wait on the future started by the first
            // caller; each caller gets its own timeout wrapper over that shared future.
            if (load.started) {
                result = FutureUtils.withTimeout(load.future, timeout, TimeUnit.MILLISECONDS, load.scheduler);
            } else {
                // First caller starts the load; later callers only wait on it
                load.started = true;
                load.request = request;
                load.start();
                result = FutureUtils.withTimeout(load.future, timeout, TimeUnit.MILLISECONDS, load.scheduler);
                // Only the first caller's wrapper carries the release task, which runs on the
                // default executor once that wrapper completes.
                result.addListener(new ReleaseTask(load, 6), AdExecutors.defaultExecutor);
            }
        }
        return result;
    }


    @Override
    public StackHandle buildView() {
        // Builds a new stack on every call from the stored application context and the settings'
        // mode, level and listener.
        StackSettings settings = (StackSettings) this.secondary;
        int mode = settings.mode;
        int level = settings.level;
        MultiDispatcher listener = (MultiDispatcher) settings.listener;
        StackConfig config = new StackConfig(null, mode, level, false, listener);
        Context context = (Context) this.primary;
        return new ContextStack(context, config);
    }

    @Override
    public String toString() {
        // Kinds 25 and 29 render a JSON object with from and to entries for the two permission or
        // subscription states. On a JSONException the trace is printed and the partly filled
        // object is still returned.
        switch (this.kind) {
            case 25:
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("from", ((PermissionState) this.primary).toJson());
                    jSONObject.put("to", ((PermissionState) this.secondary).toJson());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jSONObject.toString();
            case 29:
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("from", ((SubscriptionState) this.primary).toJson());
                    jSONObject2.put("to", ((SubscriptionState) this.secondary).toJson());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jSONObject2.toString();
            default:
                return super.toString();
        }
    }

}
