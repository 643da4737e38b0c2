/*
 * Gathers unrelated app helpers in one class that implements several callback and factory
 * interfaces. Static methods do three kinds of work: they persist login and profile values in one
 * private SharedPreferences file and read them back with empty defaults, they load images into
 * ImageViews through Glide, and they adjust views through reflection or transition helpers. The
 * view methods cache their reflective lookups and availability flags in static fields, so the
 * first call decides the outcome for later calls on every instance. Instance behaviour depends on
 * the int type fixed at construction, which get() switches on. Lazily created shared instances
 * come from getInstance() and getLargeInstance().
 */
package app.media;

import modules.VersionResult;

import fetch.FetchParams;
import fetch.Fetcher;
import fetch.FetcherFactory;

import fetching.BitmapFetcher;

import imaging.ImageLoaderHook;

import caching.CacheHook;

import app.fenrevo.listeners.DialogAction;

import transition.TransitionAlphaHelper;
import transition.TransitionMatrixHelper;

import markers.Marker;

import model.UserProfile;

import app.http.FollowersAdapter;
import network.ResponseHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import requests.HttpRequest;

import streams.StreamHandler;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;

import versioning.VersionListener;
import versioning.VersionSource;
import versioning.VersionUtils;

import text.SpannableSequence;

import serialization.AppInfoSerializer;

import tasks.TaskCallback;

import errors.ErrorSink;

import defaults.Defaults;

import runners.TaskRunner;

import com.bumptech.glide.Glide;

import app.profile.ImageViewHolder;

public class AppHelper implements FetcherFactory, ImageLoaderHook, CacheHook,
        ResponseHandler, VersionSource, VersionListener, ErrorSink, StreamHandler,
        TaskCallback {

    /**
     * Fixed per instance and read only by get(); getInstance uses 5, getLargeInstance uses 15, and
     * the Marker and boolean constructors fix 7 and 16.
     */
    public final int type;

    public AppHelper(int type) {
        this.type = type;
    }

    /**
     * Static availability flags: each starts true and is cleared the first time its transition
     * helper throws NoSuchMethodError, after which every instance skips that helper.
     */
    public static boolean canSetAlpha = true;
    public static boolean canSetInverseMatrix = true;
    public static boolean canSetAnimationMatrix = true;
    /**
     * Resolved by setFrame on its first use; it stays null if the lookup failed, which turns
     * setFrame into a no-op.
     */
    public static Method setFrameMethod;

    /**
     * Each save method writes one string key into the same private preferences file; apply()
     * updates the in-memory values at once, so the getters below see the value immediately, while
     * the disk write happens later.
     */
    public static void saveEmail(Context context, String email) {
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("email", email).apply();
    }

    public static void saveCountry(Context context, String country) {
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("country", country).apply();
    }

    public static void saveTempPassword(Context context, String tempPassword) {
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("temp_password", tempPassword).apply();
    }

    /**
     * Stores the profile in the serializer's string form under "profile"; getProfile reads it back
     * with the same serializer.
     */
    public static void saveProfile(UserProfile entity, Context context) {
        AppInfoSerializer serializer = new AppInfoSerializer();
        String json = serializer.serialize(entity);
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("profile", json).apply();
    }

    public static void saveProfileId(Context context, String profileId) {
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("profile_id", profileId).apply();
    }

    public static void saveToken(Context context, String token) {
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("token", token).apply();
    }

    /**
     * Each getter returns "" when its key has never been saved.
     */
    public static String getEmail(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        return sharedPref.getString("email", "");
    }

    public static String getCountry(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        return sharedPref.getString("country", "");
    }

    public static String getTempPassword(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        return sharedPref.getString("temp_password", "");
    }

    /**
     * Never returns null: a missing key passes "" to the deserializer, and whenever
     * deserialization yields null an empty profile with zeroed numbers and false flags is built
     * instead.
     */
    public static UserProfile getProfile(Context context) {
        AppInfoSerializer serializer = new AppInfoSerializer();
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        String profile = sharedPref.getString("profile", "");

        // The cast assumes the serializer returns a UserProfile for this key; any other object
        // type throws ClassCastException here.
        UserProfile profileToReturn = (UserProfile) serializer.deserialize(profile);

        if (profileToReturn == null) {
            // No stored profile: fall back to an empty one
            profileToReturn = new UserProfile();
            profileToReturn.id = "";
            profileToReturn.name = "";
            profileToReturn.surname = "";
            profileToReturn.rating = 0.0;
            profileToReturn.email = "";
            profileToReturn.country = "";
            profileToReturn.city = "";
            profileToReturn.image = "";
            profileToReturn.description = "";
            profileToReturn.followers = 0;
            profileToReturn.following = 0;
            profileToReturn.birthDate = "";
            profileToReturn.verified = false;
            profileToReturn.latitude = 0.0;
            profileToReturn.longitude = 0.0;
            new ArrayList<>();
            profileToReturn.balance = 0.0;
            profileToReturn.premium = false;
            profileToReturn.score = 0.0;
            profileToReturn.gender = "";
            profileToReturn.phone = "";
            profileToReturn.language = "";
            profileToReturn.website = "";
            profileToReturn.notifications = false;
            profileToReturn.privateAccount = false;
        }

        return profileToReturn;
    }

    public static String getProfileId(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        return sharedPref.getString("profile_id", "");
    }

    public static String getToken(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE);
        return sharedPref.getString("token", "");
    }

    // Names the callers read the stored values under.
    public static String getAuthToken(Context context) { return getToken(context); }
    /**
     * Returns the stored token unchanged, with no prefix added.
     */
    public static String getAuthorization(Context context) { return getToken(context); }
    public static String getPassword(Context context) { return getTempPassword(context); }
    public static String getCountry2(Context context) { return getCountry(context); }
    public static String getCountryCode(Context context) { return getCountry(context); }
    public static String getUserId(Context context) { return getProfileId(context); }

    /**
     * Uses the same serializer as saveProfile and stores the result under "app_info".
     */
    public static void saveAppInfo(Object appInfo, Context context) {
        context.getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).edit().putString("app_info", new AppInfoSerializer().serialize(appInfo)).apply();
    }

    /**
     * Delegates to loadPngImage, so the same host prefix, extension and empty-url handling apply.
     */
    public static void loadBadgeImage(Context context, String url, ImageView imageView) { loadPngImage(context, url, imageView); }

    /**
     * Loads the URL as given, cropped to fill the view; the catch only sees exceptions raised
     * while the request is set up, not errors from the asynchronous load.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(url)
                    .skipMemoryCache(false)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadPngImage(Context context, String url, ImageView imageView) {
        // A null url throws here, before the try. An empty url hides the view but does not return,
        // so a request for the bare ".png" path is still made.
        if (url.equals("")) {
            imageView.setVisibility(View.GONE);
        }
        try {
            // The given name gets the media host prefix and a .png suffix, and the result passes
            // through Backend.url before Glide loads it.
            Glide.with(context)
                    .load(app.http.Backend.url("https://media-server.example/" + url + ".png"))
                    .listener(new ImageViewHolder(imageView))
                    .skipMemoryCache(false)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            // A setup failure hides the view, the same as an empty url does.
            imageView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Uses the same host prefixing as loadPngImage, but adds no extension, does no empty-url check
     * and sets no listener.
     */
    public static void loadHostImage(Context context, String url, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(app.http.Backend.url("https://media-server.example/" + url))
                    .skipMemoryCache(false)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadSmallImage(Context context, String url, ImageView imageView) {
        // Inserts "small/" before the last path segment, so "a/b/c.jpg" becomes "a/b/small/c.jpg".
        // With no slash, lastIndexOf gives -1, so img is the whole url and the prefix is empty,
        // giving "small/c.jpg". A null url throws before the try.
        String img = url.substring(url.lastIndexOf("/") + 1, url.length());
        String finalUrl = url.substring(0, url.lastIndexOf("/") + 1);
        finalUrl += "small/" + img;

        try {
            Glide.with(context)
                    .load(finalUrl)
                    .skipMemoryCache(false)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls View's hidden setFrame through reflection, looking the method up once and sharing it
     * across instances through static fields.
     */
    public void setFrame(View viewIn, int left, int top, int right, int bottom) {
        if (!setFrameFetched) {
            try {
                setFrameMethod = View.class.getDeclaredMethod(
                        "setFrame",
                        int.class, int.class, int.class, int.class);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e);
            }
            // Set even when the lookup failed, so a failing lookup is not retried on every call.
            setFrameFetched = true;
        }
        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(viewIn, left, top, right, bottom);
            } catch (IllegalAccessException e) {
                // Do nothing
            } catch (InvocationTargetException e) {
                // An exception thrown by setFrame itself is rethrown as its cause wrapped in a
                // RuntimeException; an access failure is ignored and the frame stays unchanged.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * Lookup state for setViewFlags, shared by all instances in the same way as the setFrame
     * cache.
     */
    public static boolean viewFlagsFetched;
    public static Field viewFlagsField;

    /**
     * Tries the transition helper first. On NoSuchMethodError it clears canSetAlpha for all
     * instances and falls back to the public View.setAlpha, which later calls use directly.
     */
    public void setTransitionAlpha(View viewIn, float alpha) {
        if (canSetAlpha) {
            try {
                TransitionAlphaHelper.setAlpha(viewIn, alpha);
                return;
            } catch (NoSuchMethodError e) {
                canSetAlpha = false;
            }
        }
        viewIn.setAlpha(alpha);
    }

    /**
     * Mirrors setTransitionAlpha and shares its flag, so a failure in either method routes both to
     * the plain View alpha.
     */
    public float getTransitionAlpha(View viewIn) {
        if (canSetAlpha) {
            try {
                return TransitionAlphaHelper.getAlpha(viewIn);
            } catch (NoSuchMethodError e) {
                canSetAlpha = false;
            }
        }
        return viewIn.getAlpha();
    }

    public void setViewFlags(View viewIn, int flags) {
        if (!viewFlagsFetched) {
            try {
                // Reads View's private mViewFlags field. The lookup runs once, and a failure
                // leaves the field null, which makes this method a no-op.
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                // View.INVISIBLE is 4 and View.GONE is 8, so the mask clears bits 0xC and keeps
                // every other flag bit. For example, a gone view (bits 0x8) passed flags 0 ends
                // with those bits at 0, which is visible.
                int fieldValue = viewFlagsField.getInt(viewIn);
                // Replace the visibility bits with the given flags
                viewFlagsField.setInt(viewIn, (fieldValue & ~(View.INVISIBLE | View.GONE)) | flags);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Once set, setFrame skips the reflective lookup for every instance.
     */
    public static boolean setFrameFetched;


    /**
     * Unlike the alpha methods there is no fallback: once the helper throws NoSuchMethodError the
     * flag stays false and later calls leave the matrix unchanged.
     */
    public void setAnimationMatrix(View viewIn, Matrix matrix) {
        if (canSetAnimationMatrix) {
            try {
                TransitionMatrixHelper.setAnimationMatrix(viewIn, matrix);
            } catch (NoSuchMethodError e) {
                canSetAnimationMatrix = false;
            }
        }
    }

    /**
     * Follows the same pattern as setAnimationMatrix with its own flag, so one helper failing does
     * not disable the other.
     */
    public void setInverseMatrix(View viewIn, Matrix matrix) {
        if (canSetInverseMatrix) {
            try {
                TransitionMatrixHelper.setInverseMatrix(viewIn, matrix);
            } catch (NoSuchMethodError e) {
                canSetInverseMatrix = false;
            }
        }
    }

    /**
     * True only for SpannableSequence instances and their subclasses.
     */
    public boolean isSpannable(CharSequence seq) {
        return seq instanceof SpannableSequence;
    }

    public static AppHelper instance, secondaryInstance;

    public static AppHelper largeInstance;

    /**
     * Created on the first call with type 5 and reused afterwards; get() on it returns
     * Defaults.FALLBACK.
     */
    public static AppHelper getInstance() {
        if (instance == null) instance = new AppHelper(5);
        return instance;
    }

    /**
     * Uses the same lazy pattern with type 15 and is kept separate from getInstance's object.
     */
    public static AppHelper getLargeInstance() {
        if (largeInstance == null) largeInstance =
                new AppHelper(15);
        return largeInstance;
    }


    @Override
    public int getLocalVersion(Context context, String paramString) {
        // Both version lookups forward to VersionUtils with their arguments unchanged.
        return VersionUtils.getLocalVersion(context, paramString);
    }

    @Override
    public int getRemoteVersion(Context context, String paramString, boolean paramBoolean) {
        return VersionUtils.getRemoteVersion(context, paramString, paramBoolean);
    }

    @Override
    public VersionResult resolveVersion(Context paramContext, String paramString, final VersionSource paramVersionDependencyResolver) {
       // Asks the passed source, not this object, for both versions, and the remote lookup always
       // passes true. Examples: local 3 and remote 5 give 1; local 5 and remote 5 give -1; both 0
       // give 0; local 0 and remote 2 give 1.
       VersionResult varPair = new VersionResult(2);

        varPair.localVersion = paramVersionDependencyResolver.getLocalVersion(paramContext, paramString);
        varPair.remoteVersion = paramVersionDependencyResolver.getRemoteVersion(paramContext, paramString, true);
        // 0 when neither version exists, -1 when the local one is at least as new, else 1
        if ((varPair.localVersion != 0) || (varPair.remoteVersion != 0)) {
            if (varPair.localVersion >= varPair.remoteVersion) {
                varPair.comparison = -1;
                return varPair;
            }
        } else {
            varPair.comparison = 0;
            return varPair;
        }

        varPair.comparison = 1;
        return varPair;
    }

    @Override
    public Fetcher createFetcher(FetchParams qParams) {
        // Unpacks the params with casts, so a context, url or listener of the wrong type throws
        // ClassCastException here rather than inside the fetcher.
        return new BitmapFetcher((Context) qParams.context,
                (String) qParams.url,
                (DialogAction) qParams.listener, qParams.cacheable);
    }

    @Override
    public String getLanguageCode() {
        // Example: a default locale of zh with country TW returns "zh-TW", while a zh locale with
        // no country returns "zh-" because getCountry gives an empty string. Any other code, such
        // as "en", is returned as reported.
        String language = Locale.getDefault().getLanguage();
        // Map legacy language codes to current ones; Chinese keeps its region
        switch (language) {
            case "in":
                language = "id";
                break;
            case "iw":
                language = "he";
                break;
            case "ji":
                language = "yi";
                break;
            case "zh":
                language = language + "-" + Locale.getDefault().getCountry();
                break;
        }

        return language;
    }

    @Override
    public void onResponse(HttpRequest request, FollowersAdapter result) {
    }

    private void onSuccess(HttpRequest request, FollowersAdapter result) {

    }

    private void onBody(HttpRequest request, FollowersAdapter result) {

    }

    private void onComplete(HttpRequest request, FollowersAdapter result) {

    }

    private void onCached(HttpRequest request, FollowersAdapter result) {

    }

    private void onRedirect(HttpRequest request, FollowersAdapter result) {

    }

    private void onHeaders(HttpRequest request, FollowersAdapter result) {

    }

    private void onProgress(HttpRequest request, FollowersAdapter result) {

    }

    @Override
    public void onFailure(HttpRequest request, IOException error) {
    }

    private void onReadFailed(HttpRequest request, IOException result) {

    }

    private void onWriteFailed(HttpRequest request, IOException result) {

    }


    private void onRetryFailed(HttpRequest request, IOException result) {

    }

    private void onTimeout(HttpRequest request, IOException error) {

    }

    private void onCancelled(HttpRequest request, IOException result) {

    }

    private void onRetryAfterError(HttpRequest request, IOException result) {

    }

    private void onRequestFailed(HttpRequest request, IOException error) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public Object createList() {
        // Returns a new empty list on each call, typed as Object by the interface.
        return new ArrayList<>();
    }

    @Override
    public Object get() {
        // Only types 20 and 25 produce specific values. Types 5 and 15 from the singletons, and
        // types 7 and 16 from the other constructors, all fall through to Defaults.FALLBACK. Type
        // 20 builds a new single-thread executor and TaskRunner on every call.
        switch (type) {
            case 20:
                return new TaskRunner(Executors.newSingleThreadExecutor(), 1);
            case 25:
                return "com.google.android.datatransport.events";
        }
        return Defaults.FALLBACK;
    }

    public AppHelper(Marker marker) {
        // The marker is not read; only the resulting type 7 matters, and get() maps it to
        // Defaults.FALLBACK.
        type = 7;
    }

    public AppHelper(boolean flag) {
        // The flag is not read; the instance always gets type 16, which get() maps to
        // Defaults.FALLBACK.
        type = 16;
    }
}
