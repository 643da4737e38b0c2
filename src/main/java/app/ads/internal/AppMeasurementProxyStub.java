/*
 * Receives incoming binder transactions and routes them to one of two delegates chosen by the
 * constructor. In mode 0, a single call carrying a ParcelFileDescriptor is handed to a
 * ResultCallback2. In mode 1, nineteen transaction codes are mapped onto the MeasurementManager
 * held by a MeasurementHolder. Most measurement codes unmarshal their arguments, call
 * checkConsumed, then queue a task on the manager. Codes that only queue work share one empty
 * success reply. Query codes either ask the manager directly or wait on a ResultFuture with a
 * bounded timeout before writing the answer.
 */
package app.ads.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.core.ActivityTask;
import app.core.BundleNotifyTask;
import app.core.BundleTask;
import app.core.MeasurementManager;
import app.core.NameTask;
import app.core.ObjectTask;
import app.core.ResultFuture;
import app.core.ResultTask;
import app.core.StringBundleTask;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapperFactory;
import app.measurement.MeasurementHolder;

public final class AppMeasurementProxyStub extends BinderStubBase {
    /**
     * Selects which branch of onTransact runs and how delegate is cast: 0 pairs with a
     * ResultCallback2, 1 with a MeasurementHolder. onTransact casts without checking, so mode and
     * delegate must always be set together.
     */
    public final int mode;
    /**
     * Typed as Object so one field can serve both delegate kinds; its runtime type is fixed by the
     * constructor that also set mode.
     */
    public final Object delegate;

    /**
     * Builds the mode 0 stub. The string passed to the base class is the interface descriptor this
     * binder answers to.
     */
    public AppMeasurementProxyStub(ResultCallback2 resultCallback2) {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
        this.mode = 0;
        this.delegate = resultCallback2;
    }

    /**
     * Builds the mode 1 stub under a different descriptor, so the same class can serve two
     * distinct binder interfaces.
     */
    public AppMeasurementProxyStub(MeasurementHolder measurementHolder) {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
        this.mode = 1;
        this.delegate = measurementHolder;
    }

    /**
     * Returns true once a known code has been handled and its reply written. Returns false for any
     * code the current mode does not recognize.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // z is both the handled flag in mode 0 and the decoded boolean argument of code 5. Only
        // case 5 sets it and then returns at once, so the inner default always returns false.
        boolean z = false;
        switch (this.mode) {
            case 0:
                // Only code 1 is known in mode 0. Nothing is written to reply, and the delegate is
                // called directly on the binder thread.
                if (code == 1) {
                    ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelUtils.createParcelable(data, ParcelFileDescriptor.CREATOR);
                    // Every branch calls checkConsumed after its last read and before doing any
                    // work, so argument decoding is finished before the delegate runs.
                    ParcelUtils.checkConsumed(data);
                    ((ResultCallback2) this.delegate).onResult(parcelFileDescriptor);
                    z = true;
                }
                return z;
            // Any mode other than 0 lands here; the constructors only ever set 0 or 1.
            default:
                MeasurementHolder measurementHolder = (MeasurementHolder) this.delegate;
                switch (code) {
                    // Code 1 queues a task with a fresh ResultFuture but never waits on it, so the
                    // caller only gets the shared empty reply. Code 2 queues the same kind of task
                    // and waits for its result.
                    case 1:
                        Bundle bundle = (Bundle) ParcelUtils.createParcelable(data, Bundle.CREATOR);
                        ParcelUtils.checkConsumed(data);
                        MeasurementManager measurementManager = (MeasurementManager) measurementHolder.manager;
                        // If the holder's manager is null, this throws NullPointerException before
                        // any task is built or queued.
                        Objects.requireNonNull(measurementManager);
                        ResultFuture resultFuture = new ResultFuture();
                        measurementManager.queue(new BundleNotifyTask(measurementManager, bundle, resultFuture, 2));
                        break;
                    case 2:
                        Bundle bundle2 = (Bundle) ParcelUtils.createParcelable(data, Bundle.CREATOR);
                        ParcelUtils.checkConsumed(data);
                        MeasurementManager measurementManager2 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager2);
                        ResultFuture resultFuture2 = new ResultFuture();
                        measurementManager2.queue(new BundleNotifyTask(measurementManager2, bundle2, resultFuture2, 2));
                        // Blocks the binder thread for up to 5000 ms while the queued task fills
                        // the future. The awaited value is then written as the reply payload.
                        Bundle bundle3 = (Bundle) resultFuture2.awaitResult(5000L);
                        reply.writeNoException();
                        ParcelUtils.writeReply(reply, bundle3);
                        return true;
                    case 3:
                        // The two strings are read before the bundle. Parcels carry no field
                        // names, so this order must match the sender's write order exactly.
                        String readString = data.readString();
                        String readString2 = data.readString();
                        Bundle bundle4 = (Bundle) ParcelUtils.createParcelable(data, Bundle.CREATOR);
                        ParcelUtils.checkConsumed(data);
                        MeasurementManager measurementManager3 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager3);
                        measurementManager3.queue(new StringBundleTask(measurementManager3, readString, readString2, bundle4));
                        break;
                    case 4:
                        String readString3 = data.readString();
                        String readString4 = data.readString();
                        // The third argument arrives as a binder and is unwrapped into a plain
                        // object. When no wrapper is obtained, the task receives null.
                        ObjectWrapper wrapper = ObjectWrapperFactory.asInterface(data.readStrongBinder());
                        ParcelUtils.checkConsumed(data);
                        Object unwrapped = wrapper != null ? ObjectWrapperFactory.unwrap(wrapper) : null;
                        MeasurementManager measurementManager4 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager4);
                        measurementManager4.queue(new ObjectTask(measurementManager4, readString3, readString4, unwrapped));
                        break;
                    case 5:
                        String readString5 = data.readString();
                        String readString6 = data.readString();
                        ClassLoader classLoader = ParcelUtils.loader;
                        // The boolean travels as an int, and any nonzero value means true; for
                        // example, 1 and 2 both give z = true.
                        if (data.readInt() != 0) {
                            z = true;
                        }
                        ParcelUtils.checkConsumed(data);
                        // This code is answered synchronously by the manager instead of through a
                        // queued task, and the map goes straight into the reply.
                        Map map = ((MeasurementManager) measurementHolder.manager).queryMap(readString5, readString6, z);
                        reply.writeNoException();
                        reply.writeMap(map);
                        return true;
                    case 6:
                        String readString7 = data.readString();
                        ParcelUtils.checkConsumed(data);
                        // The count is also computed synchronously and written as a single int
                        // after the no-exception marker.
                        int count = ((MeasurementManager) measurementHolder.manager).queryInt(readString7);
                        reply.writeNoException();
                        reply.writeInt(count);
                        return true;
                    case 7:
                        Bundle bundle5 = (Bundle) ParcelUtils.createParcelable(data, Bundle.CREATOR);
                        ParcelUtils.checkConsumed(data);
                        MeasurementManager measurementManager5 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager5);
                        // Codes 7 and 19 both queue a BundleTask for a single bundle argument.
                        // They differ only in the trailing int: 0 here and 1 there.
                        measurementManager5.queue(new BundleTask(measurementManager5, bundle5, 0));
                        break;
                    case 8:
                        String readString8 = data.readString();
                        String readString9 = data.readString();
                        Bundle bundle6 = (Bundle) ParcelUtils.createParcelable(data, Bundle.CREATOR);
                        ParcelUtils.checkConsumed(data);
                        MeasurementManager measurementManager6 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager6);
                        // This ActivityTask constructor takes two strings, a bundle and the int 1.
                        // Code 15 uses a different overload that takes an Activity.
                        measurementManager6.queue(new ActivityTask(measurementManager6, readString8, readString9, bundle6, 1));
                        break;
                    case 9:
                        String readString10 = data.readString();
                        String readString11 = data.readString();
                        ParcelUtils.checkConsumed(data);
                        List list = ((MeasurementManager) measurementHolder.manager).queryList(readString10, readString11);
                        reply.writeNoException();
                        reply.writeList(list);
                        return true;
                    // Codes 10, 11, 16 and 17 differ only in the ResultTask selector (0, 1, 2, 4)
                    // and in the wait time: 50 ms here, 500 ms for the others. castTo narrows the
                    // awaited value to String before it is written.
                    case 10:
                        MeasurementManager measurementManager7 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager7);
                        ResultFuture resultFuture3 = new ResultFuture();
                        measurementManager7.queue(new ResultTask(measurementManager7, resultFuture3, 0));
                        String str = (String) ResultFuture.castTo(resultFuture3.awaitResult(50L), String.class);
                        reply.writeNoException();
                        reply.writeString(str);
                        return true;
                    case 11:
                        MeasurementManager measurementManager8 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager8);
                        ResultFuture resultFuture4 = new ResultFuture();
                        measurementManager8.queue(new ResultTask(measurementManager8, resultFuture4, 1));
                        String str2 = (String) ResultFuture.castTo(resultFuture4.awaitResult(500L), String.class);
                        reply.writeNoException();
                        reply.writeString(str2);
                        return true;
                    case 12:
                        // Code 12 reads no arguments and makes no checkConsumed call; the long
                        // comes straight from the manager.
                        long value = ((MeasurementManager) measurementHolder.manager).queryLong();
                        reply.writeNoException();
                        reply.writeLong(value);
                        return true;
                    case 13:
                        String readString12 = data.readString();
                        ParcelUtils.checkConsumed(data);
                        MeasurementManager measurementManager9 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager9);
                        // Codes 13 and 14 queue a NameTask with the same single string argument.
                        // They differ only in the selector: 1 here and 0 for code 14.
                        measurementManager9.queue(new NameTask(measurementManager9, readString12, 1));
                        break;
                    case 14:
                        String readString13 = data.readString();
                        ParcelUtils.checkConsumed(data);
                        MeasurementManager measurementManager10 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager10);
                        measurementManager10.queue(new NameTask(measurementManager10, readString13, 0));
                        break;
                    case 15:
                        ObjectWrapper activityWrapper = ObjectWrapperFactory.asInterface(data.readStrongBinder());
                        String readString14 = data.readString();
                        String readString15 = data.readString();
                        ParcelUtils.checkConsumed(data);
                        // The unwrapped object is cast to Activity, so a wrapper holding any other
                        // type throws ClassCastException here.
                        Activity activity = activityWrapper != null ? (Activity) ObjectWrapperFactory.unwrap(activityWrapper) : null;
                        MeasurementManager measurementManager11 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager11);
                        measurementManager11.queue(new ActivityTask(measurementManager11, activity, readString14, readString15));
                        break;
                    case 16:
                        MeasurementManager measurementManager12 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager12);
                        ResultFuture resultFuture5 = new ResultFuture();
                        measurementManager12.queue(new ResultTask(measurementManager12, resultFuture5, 2));
                        String str3 = (String) ResultFuture.castTo(resultFuture5.awaitResult(500L), String.class);
                        reply.writeNoException();
                        reply.writeString(str3);
                        return true;
                    case 17:
                        MeasurementManager measurementManager13 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager13);
                        ResultFuture resultFuture6 = new ResultFuture();
                        measurementManager13.queue(new ResultTask(measurementManager13, resultFuture6, 4));
                        String str4 = (String) ResultFuture.castTo(resultFuture6.awaitResult(500L), String.class);
                        reply.writeNoException();
                        reply.writeString(str4);
                        return true;
                    case 18:
                        // Code 18 reads the manager's name field directly, with no task and no
                        // wait.
                        String str5 = ((MeasurementManager) measurementHolder.manager).name;
                        reply.writeNoException();
                        reply.writeString(str5);
                        return true;
                    case 19:
                        Bundle bundle7 = (Bundle) ParcelUtils.createParcelable(data, Bundle.CREATOR);
                        ParcelUtils.checkConsumed(data);
                        MeasurementManager measurementManager14 = (MeasurementManager) measurementHolder.manager;
                        Objects.requireNonNull(measurementManager14);
                        measurementManager14.queue(new BundleTask(measurementManager14, bundle7, 1));
                        break;
                    default:
                        // An unknown code returns false here, before the shared reply below is
                        // written.
                        return z;
                }
                // This is the shared tail for codes 1, 3, 4, 7, 8, 13, 14, 15 and 19, which only
                // queue work. Their reply carries nothing beyond the no-exception marker.
                reply.writeNoException();
                return true;
        }
    }
}
