/*
 * Runs one of many unrelated small jobs chosen by kind. The two untyped fields first and second
 * carry that job's inputs, and run() casts them to the types its case expects. The jobs cover ad
 * event delivery and error-event batching, copying a stream into a file descriptor, player state
 * updates, billing callbacks and timeouts, push token registration with retries, caching outcome
 * rows in a local database, and measurement work that must run on the measurement worker thread.
 * Kind 19 makes the object the drain loop of a SerialExecutor: it takes queued runnables under the
 * queue's lock, runs them outside it, and keeps the executor's state field in step. Kind 15 runs a
 * DispatchQueue's tasks in batches and reposts itself.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;

import adsclient.AdEvent;
import adsclient.ClientConfig;
import adsclient.ListenerHolder;
import adsruntime.AdsRuntime;
import adsutil.ManifestReader;
import adviews.AdLoadRequest;
import adviews.AdViewBase;
import asyncutil.AsyncState;
import asyncutil.InlineExecutor;
import asyncutil.ListenableTask;
import asyncutil.Starter;
import billing.BillingClientCore;
import billing.BillingLogEvents;
import billing.BillingResults;
import billing.PurchasesUpdateListener;
import billingmodel.BillingOutcome;
import billingutil.BillingLog;
import billingutil.FixedList;
import binders.ParcelCodec;
import binders.ReferrerBinder;
import binders.ReferrerBinderProxy;
import binders.ResultReceiverBinder;
import callbacks.RefCallback;
import constraints.ConstraintWatcher;
import contexts.EmptyContext;
import coroutines.ErrorHandling;
import dispatch.DispatchQueue;
import effects.EffectOperation;
import effects.EffectsController;
import executors.SerialExecutor;
import futures.PendingFuture;
import handlers.MessageHandler;
import influence.InfluenceChannels;
import jobs.ServiceJob;
import measurement.AppMetadata;
import app.task2.ConditionalProperty;
import measurement.EventFactory;
import measurement.EventRecord;
import measurement.MeasurementBinder;
import measurement.MeasurementEngine;
import measurement.MeasurementFrontend;
import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import measurement.MeasurementWorker;
import measurement.ReferrerClient;
import measurement.ReferrerConnection;
import measurement.RemoteServiceClient;
import measurement.TriggerEntry;
import app.task2.UserPropertyValue;
import nullchecks.ParameterChecks;
import outcomecache.OutcomeCache;
import outcomemodel.Influence;
import outcomemodel.OutcomeParams;
import outcomes.OutcomeRepository;
import pkginfo.PackageVersions;
import playback.PlaybackUpdate;
import app.checks.ArgChecks;
import purchases.ResultListener;
import app.db.Database;
import sdkcore.DatabaseHelper;
import push.InAppMessage;
import sdkcore.InfluenceSource;
import sdkcore.SdkHooks;
import streams.StreamCopier;
import sync.Trigger;
import tasks.ResultSource;
import trackers.StateTracker;
import app.core.ResultFuture;
import workrunner.WorkRunner;

/**
 * kind is fixed at construction, while first and second stay public and mutable. Cases 15 and 19
 * write to second during run, so one instance of those kinds should not run on two threads at
 * once.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the case run() takes. Values 0 to 28 each have a case; any other value goes to the
     * default case, which reads first as a MeasurementFrontend and second as a Bundle.
     */
    public final int kind;
    /**
     * Inputs for the chosen case, cast in run(). For kind 19, first is the SerialExecutor and
     * second holds the task being run, or null between tasks.
     */
    public Object first;
    public Object second;

    /**
     * Kind 28 runs filterPending, which reads first as a List of TriggerEntry and second as a
     * MeasurementFrontend. This constructor leaves both null, so both public fields must be
     * assigned before run() is called.
     */
    public DispatchTask() { this.kind = 28; }
    /**
     * Kind 19 makes this object the drain worker of the given executor; second starts null and is
     * only set while a queued task runs.
     */
    public DispatchTask(SerialExecutor queue) { this.kind = 19; this.first = queue; }

    /**
     * Kind 25; the binder may be null, and case 25 then logs a warning instead of calling the
     * service.
     */
    public DispatchTask(ReferrerConnection connection, ReferrerBinder binder, ServiceConnection serviceConnection) {
        this.kind = 25;
        this.second = binder;
        this.first = connection;
    }

    /**
     * The argument order is swapped here: the first argument is stored in second and the third in
     * first, while the four-argument constructor keeps its order.
     */
    public DispatchTask(Object service, int kind, Object connection) {
        this.kind = kind;
        this.second = service;
        this.first = connection;
    }

    public DispatchTask(Object connection, Object binder, int kind, boolean retry) {
        this.kind = kind;
        this.first = connection;
        this.second = binder;
    }

    /**
     * Writes one row to cached_unique_outcome for each influence id linked to the outcome. Direct
     * and indirect pairs are handled alike: ids from the pair's right array get channel 1 and ids
     * from its left array get channel 2, with direct handled first. Example: a direct pair with
     * right [a, b] and left [c] and no indirect pair gives three rows, a and b with channel 1 and
     * c with channel 2, all named with the outcome id. A null source gives no rows.
     */
    private final void saveUniqueOutcomeEvent() {
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        OutcomeRepository om = ((com.onesignal.v_2) first).b.d();
        OutcomeParams params = (OutcomeParams) second;
        ParameterChecks.requireNotNull(params, "eventParams");
        OutcomeCache db = (OutcomeCache) om.cache;
        // The lock on the cache is held across building the list and all the inserts, so two saves
        // on the same cache do not interleave their rows.
        synchronized (db) {
            String msg = "OneSignal saveUniqueOutcomeEventParams: " + params;
            SdkHooks.debug(msg);
            String outcomeId = params.outcomeId;
            ArrayList<Influence> influences = new ArrayList<Influence>();
            InfluenceSource source = params.source;
            ObjectPair indirect = null;
            ObjectPair direct = source != null ? (ObjectPair) source.direct : null;
            if (source != null) {
                indirect = (ObjectPair) source.indirect;
            }
            if (direct != null) {
                JSONArray primaryIds = (JSONArray) direct.right;
                JSONArray secondaryIds = (JSONArray) direct.left;
                OutcomeCache.addInfluences(influences, primaryIds, 1);
                OutcomeCache.addInfluences(influences, secondaryIds, 2);
            }
            if (indirect != null) {
                JSONArray primaryIds = (JSONArray) indirect.right;
                JSONArray secondaryIds = (JSONArray) indirect.left;
                OutcomeCache.addInfluences(influences, primaryIds, 1);
                OutcomeCache.addInfluences(influences, secondaryIds, 2);
            }
            for(Influence influence : influences) {
                ContentValues values = new ContentValues();
                values.put("channel_influence_id", influence.influenceId);
                values.put("channel_type", InfluenceChannels.nameOf(influence.channel));
                values.put("name", outcomeId);
                ((DatabaseHelper) (Database) db.database).insert("cached_unique_outcome", values);
            }
        }
    }


    /**
     * An Error thrown by a task leaves drainQueue without resetting the state. This puts the
     * executor back to state 1, shown as IDLE by toString, under the queue lock before the Error
     * propagates. A RuntimeException never reaches here, because drainQueue logs it and goes on.
     */
    private final void runSafely() {
        try { drainQueue(); }
        catch(Error e) { synchronized(((SerialExecutor)this.first).queue) { ((SerialExecutor)this.first).state = 1; } throw e; }
    }

    // Queues each trigger whose stored timestamp is missing or older than its own.
    private final void filterPending() {
        MeasurementFrontend self = (MeasurementFrontend) second;
        self.checkOnWorkerThread();
        // Below API level 30 nothing is queued and flushTriggers is not called.
        if(Build.VERSION.SDK_INT < 30) return;
        SparseArray sparseArray = self.settings().triggerTimestamps();
        for(TriggerEntry entry : (List<TriggerEntry>)first) {
            // contains is checked first, so get never returns null into the unboxing. Example:
            // with 100 stored for a source, an entry at 150 is queued and an entry at 100 is not,
            // since an equal time does not count as newer.
            if(!sparseArray.contains(entry.source) || (long)(Long) sparseArray.get(entry.source) < entry.timestamp) {
                self.pendingTriggers().add(entry);
            }
        }
        // Called even when no entry was added.
        self.flushTriggers();
    }

    /**
     * Runs queued tasks until the queue is empty.
     */
    public void drainQueue() {

        // interrupted collects any interrupt seen between tasks so it can be restored once the
        // loop ends; draining marks that this call has claimed the executor.
        boolean interrupted = false;
        boolean draining = false;
        try {
            while (true) {
                Runnable task;
                synchronized (((SerialExecutor)first).queue) {
                    if (!draining) {
                        // State 4, shown as RUNNING, means another worker is already draining, so
                        // this call leaves at once without touching the queue. The check is made
                        // only on the first pass, and runCount then goes up once per drain run,
                        // not once per task.
                        if (((SerialExecutor)first).state == 4) {
                            break;
                        }
                        ((SerialExecutor)first).runCount++;
                        ((SerialExecutor)first).state = 4;
                        draining = true;
                    }
                    task = (Runnable) ((SerialExecutor)first).queue.poll();
                    // The empty check and the switch back to state 1 happen under one hold of the
                    // queue lock, so the executor is never left marked RUNNING after the last task
                    // is taken.
                    if (task == null) {
                        ((SerialExecutor)first).state = 1;
                        break;
                    }
                    // Kept so that toString() can report the running task.
                    this.second = task;
                }
                // Always run while not holding the lock
                interrupted |= Thread.interrupted();
                // Thread.interrupted also clears the flag, so a task does not see an interrupt
                // left over from an earlier one; the outer finally sets the flag again if any
                // interrupt was seen.
                try {
                    task.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged at SEVERE and the next task still
                    // runs; Errors are not caught here.
                    SerialExecutor.LOG.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                } finally {
                    this.second = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 19 has its own description; every other kind uses Object's default.
        switch (kind) {
            case 19: {
                Runnable cur = (Runnable) this.second;
                // Maps state 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING, and prints
                // null for any other value. While a task runs, its toString is shown instead of
                // the state.
                return cur != null ? "SequentialExecutorWorker{running=" + cur + "}" : "SequentialExecutorWorker{state=" + (((SerialExecutor) this.first).state != 1 ? ((SerialExecutor) this.first).state != 2 ? ((SerialExecutor) this.first).state != 3 ? ((SerialExecutor) this.first).state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE") + "}";
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        // Checked exceptions thrown by the cases propagate unchanged.
        try {
        switch (kind) {
            // Cases 0, 1 and 2 hand the AdEvent in first to a sink reached through the owner of
            // the ListenerHolder in second; they differ only in the owner's type and the path to
            // the sink.
            case 0: {
                ((AdEventSink) ((AdHost) ((AdComponent) ((ListenerHolder) second).owner).host).listener).deliver((AdEvent) first);
                return;
            }
            case 1: {
                ((AdLoaderComponent) ((ListenerHolder) second).owner).sink.deliver((AdEvent) first);
                return;
            }
            case 2: {
                ((AdRendererComponent) ((ListenerHolder) second).owner).sink.deliver((AdEvent) first);
                return;
            }
            case 3: {
                InputStream in = (InputStream) second;
                ParcelFileDescriptor source = (ParcelFileDescriptor) first;
                // IOExceptions from the copy or from either close are caught by the outer catch
                // and dropped; other throwables escape.
                try {
                    // The AutoCloseOutputStream closes the descriptor when the stream closes, so
                    // the write end is released when the copy ends, including on failure.
                    try (OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(source)) {
                        StreamCopier.copy(in, autoCloseOutputStream, false);
                    } catch (Throwable th) {
                        // On a failed copy the input stream is closed as well, with any close
                        // failure kept as a suppressed exception, and the original is rethrown.
                        if (in != null) {
                            try {
                                in.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    in.close();
                } catch (IOException ignored) {
                    // Copy errors are ignored.
                }
                return;
            }
            case 4: {

                CuiSnapshot snapshot = (CuiSnapshot) first;
                CuiMonitor collector = (CuiMonitor) second;

                // Setup runs at most once per collector. started is set before the enabled check,
                // so if monitoring is off on the first call, this code never schedules the
                // collector, even if monitoring is turned on later.
                synchronized (CuiMonitor.INIT_LOCK) {
                    if(!collector.started) {
                        collector.started = true;
                        if(CuiMonitor.isEnabled()) {
                            // A failed app id lookup is reported, and setup continues with appId
                            // unchanged.
                            try { collector.appId = ManifestReader.readAppId(collector.context); }
                            catch(RemoteException e) {
                                AdsRuntime.instance.errors.report("CuiMonitor.gettingAppIdFromManifest", e);
                            }
                            collector.packageVersion = PackageVersions.get(collector.context);
                            // The same interval flag, in milliseconds, is both the first delay and
                            // the period; the fixed-delay flag picks which of the two scheduling
                            // calls is used.
                            int intValue = (Integer) ClientConfig.INSTANCE.flags.get(Flags.CUI_INTERVAL_MS);
                            if((Boolean) ClientConfig.INSTANCE.flags.get(Flags.CUI_FIXED_DELAY)) {
                                AdExecutors.SCHEDULED.scheduleWithFixedDelay(collector, intValue, intValue, TimeUnit.MILLISECONDS);
                            } else {
                                AdExecutors.SCHEDULED.scheduleAtFixedRate(collector, intValue, intValue, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                }
                if(CuiMonitor.isEnabled()) {
                    if(snapshot != null) {
                        // Events are appended under EVENT_LOCK, which is separate from the setup
                        // lock.
                        synchronized (CuiMonitor.EVENT_LOCK) {
                            // The batch is capped. With a maximum of 50 and 50 events already in
                            // the batch, this snapshot is dropped without notice.
                            if (((CuiBatch) collector.batchBuilder.instance).getEventCount() < ((Integer) ClientConfig.INSTANCE.flags.get(Flags.CUI_MAX_EVENTS)).intValue()) {
                                // Each setter writes into builder.instance directly, so
                                // copyOnWrite is called before every one of them.
                                MessageBuilder builder = CuiEvent.newBuilder();
                                builder.copyOnWrite();
                                CuiEvent.setEventType((CuiEvent) builder.instance, snapshot.eventType);
                                builder.copyOnWrite();
                                CuiEvent.setSucceeded((CuiEvent) builder.instance, snapshot.succeeded);
                                builder.copyOnWrite();
                                CuiEvent.setStartTime((CuiEvent) builder.instance, snapshot.startTime);
                                builder.copyOnWrite();
                                CuiEvent.setAndroidPlatform((CuiEvent) builder.instance);
                                builder.copyOnWrite();
                                CuiEvent.setSdkVersion((CuiEvent) builder.instance, collector.sdkInfo.version);
                                builder.copyOnWrite();
                                CuiEvent.setAppId((CuiEvent) builder.instance, collector.appId);
                                builder.copyOnWrite();
                                CuiEvent.setOsVersion((CuiEvent) builder.instance, Build.VERSION.RELEASE);
                                builder.copyOnWrite();
                                CuiEvent.setApiLevel((CuiEvent) builder.instance, Build.VERSION.SDK_INT);
                                builder.copyOnWrite();
                                CuiEvent.setErrorCategory((CuiEvent) builder.instance, snapshot.errorCategory);
                                builder.copyOnWrite();
                                CuiEvent.setErrorCode((CuiEvent) builder.instance, snapshot.errorCode);
                                builder.copyOnWrite();
                                CuiEvent.setPackageVersion((CuiEvent) builder.instance, collector.packageVersion);
                                builder.copyOnWrite();
                                CuiEvent.setAdFormat((CuiEvent) builder.instance, snapshot.adFormat);
                                builder.copyOnWrite();
                                CuiEvent.setRequestId((CuiEvent) builder.instance, snapshot.requestId);
                                builder.copyOnWrite();
                                CuiEvent.setSessionId((CuiEvent) builder.instance, snapshot.sessionId);
                                builder.copyOnWrite();
                                CuiEvent.setAdapterName((CuiEvent) builder.instance, snapshot.adapterName);
                                AdapterInfo adapter = collector.adapters.find(snapshot.adapterName);
                                VersionInfo version;
                                // The adapter version is the empty string when the adapter is
                                // unknown or has no version.
                                String adapterVersion = (adapter == null || (version = adapter.version) == null) ? "" : version.toString();
                                builder.copyOnWrite();
                                CuiEvent.setAdapterVersion((CuiEvent) builder.instance, adapterVersion);
                                builder.copyOnWrite();
                                CuiEvent.setAdUnitId((CuiEvent) builder.instance, snapshot.adUnitId);
                                builder.copyOnWrite();
                                CuiEvent.setNetworkType((CuiEvent) builder.instance, snapshot.networkType);
                                builder.copyOnWrite();
                                CuiEvent.setMediationGroup((CuiEvent) builder.instance, snapshot.mediationGroup);
                                builder.copyOnWrite();
                                CuiEvent.setPlacementId((CuiEvent) builder.instance, snapshot.placementId);
                                builder.copyOnWrite();
                                CuiEvent.setResponseId((CuiEvent) builder.instance, snapshot.responseId);
                                builder.copyOnWrite();
                                CuiEvent.setLatencyMillis((CuiEvent) builder.instance, snapshot.latencyMillis);
                                // Recent events are attached only when the include-recent flag is
                                // on.
                                if (((Boolean) ClientConfig.INSTANCE.flags.get(Flags.CUI_INCLUDE_RECENT)).booleanValue()) {
                                    AbstractCollection recentEvents = collector.recentEvents;
                                    builder.copyOnWrite();
                                    CuiEvent.setRecentEvents((CuiEvent) builder.instance, recentEvents);
                                }
                                // The event is wrapped in an envelope and appended to the
                                // collector's shared batch builder, whose event count the cap
                                // check above reads.
                                MessageBuilder batchBuilder = collector.batchBuilder;
                                MessageBuilder envelopeBuilder = CuiEnvelope.newBuilder();
                                envelopeBuilder.copyOnWrite();
                                CuiEnvelope.setEvent((CuiEnvelope) envelopeBuilder.instance, (CuiEvent) builder.build());
                                batchBuilder.copyOnWrite();
                                CuiBatch.addEnvelope((CuiBatch) batchBuilder.instance, (CuiEnvelope) envelopeBuilder.build());
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            }
            case 5: {
                ValueForwarder forwarder = (ValueForwarder) second;
                forwarder.target.accept((String) first);
                return;
            }
            case 6: {
                // Builds a client for the Context in second and sets it as the result of the
                // ResultSource in first.
                ContextClient client = ContextClient.create((Context) second, "GLAS");
                ((ResultSource) first).setResult(client);
                return;
            }
            case 7: {
                PlayerController player = (PlayerController) second; PlaybackUpdate update = (PlaybackUpdate) first;
                // Acks count down with each update, and the state is only applied once every
                // pending operation is acknowledged. Example: with 2 pending and an update
                // carrying 1, nothing is applied; the next update carrying 1 brings the count to 0
                // and applies its state.
                player.pendingOperationAcks -= update.operationAcks;
                // The discontinuity and play-when-ready reasons are stored even when the state is
                // not yet applied, so the update that reaches 0 applies them.
                if(update.positionDiscontinuity) { player.pendingDiscontinuityReason = update.discontinuityReason; player.pendingDiscontinuity = true; }
                if(update.hasPlayWhenReadyReason) { player.pendingPlayWhenReadyReason = update.playWhenReadyReason; }
                if(player.pendingOperationAcks == 0) {
                    MediaTimeline timeline = ((PlaybackState) update.state).timeline;
                    // Going from a non-empty timeline to an empty one clears the masking position
                    // to window index -1 and position 0.
                    if(!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1; player.maskingPositionMs = 0L;
                    }
                    if(!timeline.isEmpty()) {
                        List uidProviders = Arrays.asList(((CompositeTimeline) timeline).children);
                        // The new timeline must have exactly one child per source snapshot, and
                        // each snapshot gets the child at its own index.
                        StateChecks.checkState(uidProviders.size() == player.sourceSnapshots.size());
                        for(int i = 0; i < uidProviders.size(); ++i) {
                            ((SourceSnapshot) player.sourceSnapshots.get(i)).timeline = (MediaTimeline) uidProviders.get(i);
                        }
                    }
                    boolean needsPositionReset = false;
                    long contentPositionUs = -9223372036854775807L;
                    // needsPositionReset only becomes true when a discontinuity is pending and the
                    // new state's period id or content position differs from the current ones;
                    // otherwise contentPositionUs keeps its initial value.
                    if(player.pendingDiscontinuity) {
                        boolean timelineChanged = !((PlaybackState) update.state).periodId.equals(player.playbackState.periodId)
                            || ((PlaybackState) update.state).contentPositionUs != player.playbackState.positionUs;
                        if(timelineChanged) {
                            if(timeline.isEmpty() || ((PlaybackState) update.state).periodId.isAd()) {
                                contentPositionUs = ((PlaybackState) update.state).contentPositionUs;
                            } else {
                                MediaPeriodKey mediaPeriodId = ((PlaybackState) update.state).periodId;
                                contentPositionUs = ((PlaybackState) update.state).contentPositionUs;
                                // Fills player.period with the period for the new period uid.
                                timeline.getPeriodByUid(mediaPeriodId.periodUid, player.period);
                            }
                            needsPositionReset = timelineChanged;
                        }
                        // The pending discontinuity is consumed once the acks reach 0, whether or
                        // not a reset was needed.
                        player.pendingDiscontinuity = false;
                    }
                    player.applyPlaybackState((PlaybackState) update.state, 1, player.pendingPlayWhenReadyReason, needsPositionReset, player.pendingDiscontinuityReason, contentPositionUs, -1);
                }
                return;
            }
            case 8: {
                ListenerDispatcher dispatcher = ((AudioOutputRenderer) ((RendererRef) second).renderer).dispatcher;
                Handler handler = dispatcher.handler;
                // With no handler the event is dropped.
                if (handler != null) {
                    handler.post(new DispatchRunnable(dispatcher, (RendererEvent) first, 4));
                }
                return;
            }
            case 9: {
                for (ConstraintWatcher watcher : (List<ConstraintWatcher>)second) {
                    // Each watcher stores the tracker's current state, and its callback receives
                    // that same value.
                    watcher.currentValue = ((StateTracker)first).currentState;
                    watcher.notifyCallback(watcher.callback, watcher.currentValue);
                }
                return;
            }
            case 10: {
                com.onesignal.g_2 lifecycle = (com.onesignal.g_2)first;
                lifecycle.d((Activity)second);
                return;
            }
            case 11: {
                com.onesignal.m_2 messages = (com.onesignal.m_2)first;
                // Every in-app message in first's list has displayed cleared before the JSON array
                // in second is processed; a JSONException from that step is logged, not thrown.
                Iterator it = messages.r.iterator();
                while (it.hasNext()) { ((InAppMessage) it.next()).displayed = false; }
                try { messages.O((JSONArray)second); }
                catch (JSONException e2) { com.onesignal.x_2.a(3, "ERROR processing InAppMessageJson JSON Response.", e2); }
                return;
            }
            case 12: {
                saveUniqueOutcomeEvent();
                return;
            }
            case 13: {
                ((MessageHandler)second).handle((String)first);
                return;
            }
            case 14: {
                // Only the root-cause messages SERVICE_NOT_AVAILABLE and AUTHENTICATION_FAILED are
                // retried. In that case the code waits 10 s, 20 s and so on; a third such failure
                // (retryCount 2 there) reports a null token once, and the retries go on to five.
                int retryCount = 0;
                while (retryCount < 5) {
                    String token = (String)second;
                    com.onesignal.y_2 registrar = (com.onesignal.y_2)first;

                    try {
                        String pushToken = registrar.b(token);
                        com.onesignal.x_2.a(5, "Device registered, push token = " + pushToken, null);
                        SdkHooks.onTokenResult(pushToken, 1);
                    } catch (IOException e) {
                        int pushStatus = com.onesignal.y_2.d(e);
                        Throwable th = e;
                        // Walks down to the deepest cause; the self-check stops on an exception
                        // that is its own cause.
                        while (th.getCause() != null && th.getCause() != th) {
                            th = th.getCause();
                        }
                        String message = th.getMessage();
                        if ("SERVICE_NOT_AVAILABLE".equals(message) || "AUTHENTICATION_FAILED".equals(message))  {

                            Exception rootCause = new Exception(e);
                            // At retryCount 4 this is the fifth retryable failure. It is logged,
                            // and after the wait below the loop ends without reporting a token.
                            if (retryCount >= 4) {
                                com.onesignal.x_2.a(3, "Retry count of 5 exceed! Could not get a FCM Token.", rootCause);
                            } else {

                                com.onesignal.x_2.a(5, "'Google Play services' returned " + message + " error. Current retry count: " + retryCount, rootCause);
                                if (retryCount == 2) {
                                    SdkHooks.onTokenResult(null, pushStatus);
                                    registrar.w = true;
                                }
                            }

                            // retryCount is raised before the wait, so the waits are 10, 20, 30,
                            // 40 and 50 seconds, 150 seconds in all when all five attempts fail
                            // this way.
                            retryCount++;
                            try {
                                Thread.sleep((long) (retryCount * 10000));
                            } catch (InterruptedException ie) {
                                // An interrupt during the wait is only printed, and the next
                                // attempt still runs.
                                ie.printStackTrace();
                            }
                            continue;
                        }
                        // Other IOExceptions are not retried. The null token is reported here only
                        // if the flag set on the third retryable failure is still false, so it is
                        // not reported twice.
                        com.onesignal.x_2.a(3, "Error Getting FCM Token", new Exception(e));
                        if (!registrar.w) {
                            SdkHooks.onTokenResult(null, pushStatus);
                        }
                    } catch (Throwable e) {
                        // Any other throwable stops the loop at once and always reports a null
                        // token.
                        Exception rootCause = new Exception(e);
                        int pushStatus = com.onesignal.y_2.d(e);
                        com.onesignal.x_2.a(3, "Unknown error getting FCM Token", rootCause);
                        SdkHooks.onTokenResult(null, pushStatus);
                    }
                    // Reached after success or a failure that is not retried; only the retryable
                    // path continues the loop.
                    break;
                }
                return;
            }
            case 15: {
                DispatchQueue looper = (DispatchQueue)first;
                int i = 0;
                // Runs the task in second, then keeps taking tasks from the queue. A throwable
                // from a task goes to the error handler, and the loop carries on.
                do {
                    try {
                        ((Runnable) second).run();
                    } catch (Throwable th) {
                        ErrorHandling.handle(EmptyContext.INSTANCE, th);
                    }
                    Runnable next = looper.pollTask();
                    // An empty queue ends the loop without re-dispatching.
                    if(next == null) { return; }

                    // second holds the next task, so a re-dispatched run starts with it. Example:
                    // with many tasks queued and the dispatcher needing a dispatch, 16 tasks run
                    // here; after the 16th poll i is 16, the loop stops, and the 17th task waits
                    // in second. If needsDispatch stays false, the loop goes on until the queue is
                    // empty.
                    second = next; i++;
                } while(i < 16 || !looper.dispatcher.needsDispatch());
                // After a batch of tasks, hand the rest back to the dispatcher.
                looper.dispatcher.dispatch(looper, this);
                return;
            }
            case 16: {
                WorkRunner runner = ((WorkRunner)first);
                ResultFuture result = (ResultFuture)second;

                PendingFuture foregroundInfoAsync = runner.worker.getForegroundInfoAsync();
                // The ResultFuture in second takes its outcome from the worker's foreground-info
                // future.
                result.setFrom(foregroundInfoAsync);
                return;
            }
            case 17: {
                AtomicReference resultRef = ((AsyncState) second).result;
                // The callback writes into the AsyncState's result reference and is attached to
                // the task in first with InlineExecutor.INSTANCE.
                RefCallback callback = new RefCallback(resultRef, 12);
                ((ListenableTask) first).addListener(callback, InlineExecutor.INSTANCE);
                return;
            }
            // start() on first is always called before second is fired.
            case 18: {
                ((Starter) first).start();
                ((Trigger) second).fire();
                return;
            }
            case 19: {
                runSafely();
                return;
            }
            case 20: {
                BillingClientCore client = (BillingClientCore) second;
                // Logs the timeout, then reports BillingResults.TIMEOUT with FixedList.EMPTY to
                // the listener in first.
                BillingOutcome timeout = BillingResults.TIMEOUT;
                client.logEvent(BillingLogEvents.create(24, 9, timeout));
                ((ResultListener) first).onResult(timeout, FixedList.EMPTY);
                return;
            }
            case 21: {
                BillingClientCore client = ((BillingClientCore) second);
                // The outcome in first is passed on with a null second argument; without a
                // listener it is only logged.
                if ((PurchasesUpdateListener) client.broadcastManager.listener != null) {
                    ((PurchasesUpdateListener) client.broadcastManager.listener).onUpdate(((BillingOutcome) first), null);
                } else {
                    BillingLog.warn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 22: {
                // Acts as a timeout watchdog for an async billing task: if the future in second
                // has not finished, it is cancelled with interruption, and the fallback runnable
                // in first, if any, is run.
                final Future future = (Future) this.second;
                Runnable runnable = (Runnable) this.first;
                // A future that is done or already cancelled is left alone, and the fallback does
                // not run.
                if ((future.isDone() || future.isCancelled())) {
                    return;
                }
                future.cancel(true);
                BillingLog.warn("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 23: {
                AdViewBase adView = (AdViewBase)second;
                AdLoadRequest request = (AdLoadRequest)first;

                try {
                    // An IllegalStateException from the loader is reported to the ErrorTracker
                    // instead of thrown; other exceptions propagate.
                    adView.loader.load(request.request);
                } catch (IllegalStateException e) {
                    ErrorTracker.from(adView.getContext()).report("BaseAdView.loadAd", e);
                }
                return;
            }
            case 24: {
                EffectsController controller = (EffectsController)first;
                EffectOperation operation = (EffectOperation) second;

                // The operation is removed from both the pending and the running collections of
                // the controller.
                controller.pending.remove(operation);
                controller.running.remove(operation);
                return;
            }
            case 25: {
                ReferrerConnection connection = (ReferrerConnection)first;
                ReferrerClient client = connection.client;
                MeasurementRuntime runtime = client.runtime;
                MeasurementWorker worker = runtime.worker;
                // The worker and the log are each made initialized before use, and the worker
                // check requires this to run on the measurement worker thread.
                MeasurementRuntime.ensureInitialized(worker);
                worker.checkOnWorkerThread();
                ReferrerBinder binder = (ReferrerBinder)second;
                MeasurementLog log = runtime.log;
                if (binder != null) {
                    // The request bundle carries only the package name. It goes through
                    // transaction code 1, and the reply is read back as a Bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", connection.packageName);
                    try {
                        BinderProxyBase proxy = (ReferrerBinderProxy)binder;
                        Parcel request = proxy.obtainRequest();
                        ParcelCodec.write(request, bundle);
                        Parcel reply = proxy.transact(request, 1);
                        Bundle response = (Bundle)ParcelCodec.read(reply, Bundle.CREATOR);
                        // The reply parcel is recycled once it has been read.
                        reply.recycle();
                        // A null reply is logged as an error; an exception from the call is logged
                        // with its message and not rethrown.
                        if (response == null) {
                            MeasurementRuntime.ensureInitialized(log); log.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        MeasurementRuntime.ensureInitialized(log); log.error.logWithDetail(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    MeasurementRuntime.ensureInitialized(log); log.warn.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                MeasurementWorker clientWorker = client.runtime.worker;
                MeasurementRuntime.ensureInitialized(clientWorker);
                clientWorker.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 26: {
                MeasurementBinder measurementBinder = (MeasurementBinder)first;
                // The engine is started before the property is read.
                measurementBinder.engine.ensureStarted();
                ConditionalProperty property = (ConditionalProperty) second;
                Object value = property.userProperty.getValue();
                MeasurementEngine engine = measurementBinder.engine;
                // A null value clears the conditional property and a non-null one applies it. Both
                // paths need a non-null appId, and both do nothing when no metadata is stored for
                // that app.
                if (value == null) {
                    String appId = property.appId;
                    ArgChecks.checkNotNull(appId);
                    AppMetadata metadata = engine.loadApp(appId);
                    if (metadata != null) {
                        engine.clearConditional(property, metadata);
                    }
                } else {
                    String appId = property.appId;
                    ArgChecks.checkNotNull(appId);
                    AppMetadata metadata = engine.loadApp(appId);
                    if (metadata != null) {
                        engine.applyConditional(property, metadata);
                    }
                }
                return;
            }
            case 27: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = ((AppMeasurementDynamiteService) first);
                // Must run on the worker thread with the client initialized. It builds the app
                // metadata with false and queues a job that carries the ResultReceiverBinder in
                // second.
                RemoteServiceClient client = appMeasurementDynamiteService.u.remoteClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppMetadata metadata = client.buildAppMetadata(false);
                client.enqueue(new ServiceJob(client, metadata, (ResultReceiverBinder) second, 24));
                return;
            }
            case 28: {
                filterPending();
                return;
            }
            default: {
                // Reached for any kind outside 0 to 28. Reads a conditional property to clear from
                // the Bundle in second; name must be present and not empty, and the work must run
                // on the worker thread.
                MeasurementFrontend service = (MeasurementFrontend) first;
                service.checkOnWorkerThread();
                service.checkInitialized();
                Bundle bundle = (Bundle) second;
                ArgChecks.checkNotNull(bundle);
                String name = bundle.getString("name");
                ArgChecks.checkNotEmpty(name);
                MeasurementRuntime runtime = (MeasurementRuntime) service.runtime;
                // With measurement disabled, only a debug line is logged and nothing is sent.
                if(!runtime.isEnabled()) {
                    service.log().debug.log("Conditional property not cleared since app measurement is disabled");
                } else {
                    // The cleared value has timestamp 0 and a null value, under the property's
                    // name.
                    UserPropertyValue clearedValue = new UserPropertyValue(0L, (Object)null, name, "");
                    EventRecord expiredEvent;
                    try {
                        EventFactory events = service.events();
                        bundle.getString("app_id");
                        String expiredEventName = bundle.getString("expired_event_name");
                        Bundle expiredEventParams = bundle.getBundle("expired_event_params");
                        // The expired event is built from expired_event_name and
                        // expired_event_params at the creation timestamp; if that throws
                        // IllegalArgumentException, nothing is sent.
                        expiredEvent = events.createEvent(expiredEventName, expiredEventParams, "", bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // The triggered and timed-out events are left null and only the expired event
                    // is set; the other fields are copied from the bundle.
                    ConditionalProperty property = new ConditionalProperty(bundle.getString("app_id"), "", clearedValue, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), (EventRecord) null, bundle.getLong("trigger_timeout"), (EventRecord) null, bundle.getLong("time_to_live"), expiredEvent);
                    runtime.remoteClient().sendConditionalProperty(property);
                }
                return;
            }
        }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * At the call in run(), T is inferred as RuntimeException, so no throws clause is needed
     * there, and the unchecked cast lets the original throwable, checked or not, be thrown as is.
     * The method never returns; its RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
