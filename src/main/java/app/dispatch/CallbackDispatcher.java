/*
 * Adapts one object to many single-method callback interfaces, with the int kind, fixed at
 * construction, choosing what each call does. For kind 27, apply reads every transport context
 * that has events from a SQLite database into a list of built objects; for any other kind it
 * reports whether a cursor has rows. j returns app or device facts as strings by kind, k returns
 * executors or registrar-built objects by kind, and h forwards a transition to one of a listener's
 * methods. Methods b, c, f, i and onResult do nothing beyond reading a static field.
 */
package app.dispatch;

import app.common.ProfileDialogListener;
import app.profile.BooleanResultListener;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.MainActivity;
import com.evtenix.app.activity.SettingsActivity;
import com.evtenix.app.activity.SocialsActivity;
import com.evtenix.app.activity.UploadPhotoActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each interface method switches on kind on its own, so an instance made for one method's kind
 * takes the default branch in every other switching method.
 */
public final class CallbackDispatcher implements F4.o_2, F1.d, c1.e_2, c1.k_2, Q3.b_2, BooleanResultListener, I0.n_2, F4.f_2, M3.A_2, Z3.d, c2.h_2 {
    /**
     * Set once in the constructor; any value no branch names falls to that method's default case.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        // Returns only the first resolved address; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        return ((InetAddress[]) obj)[0];
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 27:
                // The join keeps only contexts referenced by at least one event, and distinct
                // drops the repeats a context would otherwise get once per event. Columns are read
                // by position: 1 backend name, 2 priority, 3 extras; the id in column 0 is not
                // read.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        ProfileDialogListener builder = V1.k_2.a();
                        builder.setName(rawQuery.getString(1));
                        // The stored int priority goes through f2.a_2.b before it is set as the
                        // payload.
                        builder.payload = f2.a_2.b(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text, decoded with flag 0 (Base64.DEFAULT);
                        // a null column yields null data, not an empty array.
                        builder.data = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when building a row throws.
                    rawQuery.close();
                }
            default:
                Cursor cursor = (Cursor) obj;
                // Any kind other than 27 expects a Cursor; the result is true when it holds one
                // row or more, e.g. count 0 gives false.
                return Boolean.valueOf(cursor.getCount() > 0);
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 4:
                int mainState = MainActivity.MAIN_DEFAULT_STATE;
                return;
            default:
                int settingsState = SettingsActivity.SETTINGS_DEFAULT_STATE;
                return;
        }
    }

    @Override
    public final void c(M0.b_2 result, List list) {
        int homeState = HomeActivity.HOME_DEFAULT_STATE;
    }

    @Override
    public final void d(M0.b_2 result) {
        int homeState = HomeActivity.HOME_DEFAULT_STATE;
        result.getClass();
    }

    @Override
    public final void e(Exception exc, Object obj) {
        v4.p_2 response = (v4.p_2) obj;
        // Logs "uploadStory: done" when no exception arrives, otherwise the exception's localized
        // message.
        Log.i("ø", "uploadStory: " + (exc == null ? "done" : exc.getLocalizedMessage()));
    }

    @Override
    public final void f() {
    }

    @Override
    public final void onResult(Boolean result) {
        int socialsCode = SocialsActivity.defaultCode;
    }

    @Override
    public final void h(I0.m_2 listener, I0.o_2 transition) {
        // Kinds 8, 9 and 10 pass the transition to a, f and e; kind 11 and the default call b and
        // d with no argument.
        switch (this.kind) {
            case 8:
                listener.a(transition);
                return;
            case 9:
                listener.f(transition);
                return;
            case 10:
                listener.e(transition);
                return;
            case 11:
                listener.b();
                return;
            default:
                listener.d();
                return;
        }
    }

    public final void i() {
        int uploadState = UploadPhotoActivity.UNSET_VALUE;
    }

    public final String j(Context context) {
        switch (this.kind) {
            case 16:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Target SDK as text, or an empty string when ApplicationInfo is null.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 17:
                ApplicationInfo minSdkInfo = context.getApplicationInfo();
                int sdkInt = Build.VERSION.SDK_INT;
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an
                // empty string.
                return minSdkInfo != null && sdkInt >= 24 ? String.valueOf(minSdkInfo.minSdkVersion) : "";
            case 18:
                int deviceSdk = Build.VERSION.SDK_INT;
                // Checks run in order and the first match wins: television, then watch, then
                // automotive from API 23, then embedded from API 26; a device matching none gets
                // an empty string.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                return deviceSdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : deviceSdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // A null installer name gives an empty string; otherwise the name is passed
                // through FirebaseCommonRegistrar.a.
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    @Override
    public final Object k(T2.Od container) {
        // Kinds 20 to 22 each take an executor from a different ExecutorsRegistrar holder, 23
        // returns a4.k_2.INSTANCE, and 24 to 26 and the default build their result from the
        // container through the transport and installations registrars.
        switch (this.kind) {
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 21:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 22:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 23:
                Z3.m_2 lazyExecutor = ExecutorsRegistrar.a;
                return a4.k_2.INSTANCE;
            case 24:
                return TransportRegistrar.c(container);
            case 25:
                return TransportRegistrar.b(container);
            case 26:
                return TransportRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }
}
