package app.support;

import app.dispatch.CombinedCallback;
import app.dispatch.FailureHandler;
import app.dispatch.ResponseHolder;
import app.dispatch.ResultSink;
import app.dispatch.RequestBody;
import app.dispatch.ResultCallback;
import app.dispatch.TaskRunner;
import app.dispatch.UiTask;

import app.fenrevo.listeners.DeferredUiTask;
import app.fenrevo.listeners.SubscriptionBillingListener;

import app.feed.ChatUsersFragment;
import app.feed.HomeFragment;
import app.feed.RecentlyActiveFragment;

import app.client.ApiKey;
import app.client.ClientConnection;

import app.network.ClientListener;
import app.network.ConnectionHost;
import app.network.ConnectionOwner;
import app.network.ConnectionWorker;
import app.network.SessionManager;
import app.network.SignInState;

import app.profile.ListLoadListener;
import app.profile.ProfileRepository;
import app.core.ConnectionCallback;

import app.web.FeatureFlags;
import app.web.PeerFactory;
import app.web.PeerHandle;
import app.web.ReportPostHolder;
import app.web.WebMessagePort;

import app.ads.internal.AdSession;
import app.ads.internal.Logger;
import app.ads.internal.ProductRequest;
import app.ads.internal.SessionService;
import app.ads.session.SessionState;

import V2.AcceptActionListener;

import app.async.PendingResult;

import app.errors.ErrorListener;
import app.errors.ErrorReporter;
import app.errors.ErrorSink;

import app.tasks.ResultListener;

import app.callbacks.PendingCallback;

import app.cache.CacheDirectives;
import app.cache.DirectiveListener;

import app.http.HeaderParser;

import app.fonts.FontHolder;

import app.extras.ExtrasBundler;

import app.util.Observer;

import app.messages.WebMessage;

import app.reflect.ProxyFactory;

import parcel.ConnectionResult;

import multipart.MultipartBody;

import android.app.Dialog;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.evtenix.app.activity.AccountActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.MainActivity;
import com.evtenix.app.activity.ProfileActivity;
import com.evtenix.app.activity.ProfileCreateActivity;
import com.evtenix.app.activity.SettingsActivity;
import com.evtenix.app.activity.StoryViewActivity;
import com.evtenix.app.activity.SubscriptionActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import javax.net.ssl.SSLException;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackAdapter
        implements ResultListener, ErrorListener, ConnectionCallback, PendingCallback,
        ErrorReporter, ListLoadListener, DirectiveListener, ClientListener,
        ConnectionOwner, WebMessageListenerBoundaryInterface,
        ReportPostHolder, Observer {
    public static volatile CallbackAdapter instance;

    // Selects which of the shared callback behaviours this instance performs.
    public final int kind;
    public Object target;

    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    private final void onPause() {
    }

    private final void onResume() {
    }

    private final void onDestroy() {
    }

    private final void showProgress() {
    }

    public final void reportError(Exception error, ResultCallback resultCallback) {
        ErrorSink errorSink = (ErrorSink) this.target;
        errorSink.onError(error, resultCallback);
    }

    public final void show() {
        Dialog dialog = (Dialog) this.target;
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public final void releaseHost() {
        ConnectionHost connectionHost = (ConnectionHost) ((WeakReference) this.target).get();
        if (connectionHost == null) {
            return;
        }
        ConnectionHost.release(connectionHost);
    }

    @Override
    public final  void onRestoreState(Bundle bundle) {
    }

    @Override
    public void onListLoaded(ArrayList items, boolean hasMore) {
        switch (kind){
            case 17:
                if (items.size() > 0) {
                    ((ChatUsersFragment)this.target).host.runOnUiThread(new TaskRunner(this, 18, items));
                    return;
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (homeFragment.getHost() == null) {
                    HomeFragment.hideProgress(homeFragment);
                    homeFragment.paging.loading = false;
                    return;
                }
                homeFragment.getActivity().runOnUiThread(new DeferredUiTask(this, items, hasMore, 1));
                return;
        }


    }

    @Override
    public final void mergeArguments(Bundle bundle) {
        SignInState signInState = (SignInState) this.target;
        signInState.lock.lock();
        try {
            Bundle bundle2 = signInState.bundle;
            if (bundle2 == null) {
                signInState.bundle = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            signInState.state = ConnectionResult.SUCCESS;
            SignInState.notifyStateChanged(signInState);
        } finally {
            signInState.lock.unlock();
        }
    }

    @Override
    public final  void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final  WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface)ProxyFactory.cast(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView) );
    }

    @Override
    public final void onFailure(Exception error) {
        switch (kind){
            case 2:
            CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
            if (error == null) {
                error = new SSLException("socket closed during handshake");
            }
            callbackAdapter.reportError(error, null);
            return;
            case 3:
                ResultSink resultSink = (ResultSink) this.target;
                if (!resultSink.done) {
                    resultSink.done = true;
                    resultSink.error = error;
                    if (!resultSink.task.isCancelled()) {
                        ErrorListener errorListener = resultSink.errorListener;
                        if (errorListener != null) {
                            errorListener.onFailure(error);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                FailureHandler handler = (FailureHandler) this.target;
                handler.fail(error);
                return;
            default:
                CombinedCallback combinedCallback = (CombinedCallback) this.target;
                combinedCallback.setCallback(null);
                combinedCallback.close();
                return;
        }

    }

    @Override
    public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public final  Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final void setState(ConnectionResult connectionResult) {
        SignInState signInState = (SignInState) this.target;
        signInState.lock.lock();
        try {
            signInState.state = connectionResult;
            SignInState.notifyStateChanged(signInState);
        } finally {
            signInState.lock.unlock();
        }
    }

    @Override
    public final  StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ProxyFactory.cast(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final  String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final  void onConnectionFailed(ConnectionResult connectionResult, ApiKey apiKey, boolean z) {
    }

    @Override
    public final  void onConnectionSuspended(int i) {
    }

    @Override
    public final  void resetSessions() {
        SessionManager sessionManager = (SessionManager) this.target;
        for (ClientConnection clientConnection: (Collection<ClientConnection>) sessionManager.connections.values()) {
            clientConnection.disconnect();
        }
        sessionManager.session.pending = Collections.emptySet();
    }

    @Override
    public final  void connect() {
        SessionManager sessionManager = (SessionManager) this.target;
        sessionManager.lock.lock();
        try {
            sessionManager.worker = new ConnectionWorker(sessionManager, sessionManager.options, sessionManager.clientFactory, sessionManager.apiKey, sessionManager.callbacks, sessionManager.lock, sessionManager.handler);
            sessionManager.worker.start();
            sessionManager.condition.signalAll();
        } finally {
            sessionManager.lock.unlock();
        }
    }

    @Override
    public final  boolean isReady() {
        return true;
    }

    @Override
    public final  void onResolved(ResponseHolder holder, RequestBody usersFetchTask) {
        usersFetchTask.complete(((MultipartBody) ((AcceptActionListener) target).body).payload);
    }

    @Override
    public final  void onNoop() {
        switch (kind){
            default:
                break;
        }
    }

    @Override
    public final  void handleMessage(WebMessage webMessage) {
        int kind = webMessage.type;
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
        if (kind != 0) {
            subscriptionActivity.runOnUiThread(new UiTask(this, 14));
            return;
        }
        int unused = SubscriptionActivity.defaultCode;
        subscriptionActivity.getClass();
        List<String> asList = Arrays.asList("com.evtenix.monthly", "com.evtenix.6_month", "com.evtenix.annually");
        ArrayList arrayList = new ArrayList();
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            ProductRequest productRequest = new ProductRequest('\u0000', 12);
            productRequest.productId = (String) it.next();
            productRequest.type = "subs";
            arrayList.add(productRequest.build());
        }
        ExtrasBundler extrasBundler = new ExtrasBundler(11, false);
        extrasBundler.setItems(arrayList);
        subscriptionActivity.billingClient.queryProducts(new WebMessagePort(extrasBundler), new SubscriptionBillingListener(subscriptionActivity));
    }

    @Override
    public final  void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z,
                         InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) ProxyFactory.cast(
                WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports2 = webMessageBoundaryInterface.getPorts();
        WebMessagePort[] webMessagePortArr = new WebMessagePort[ports2.length];
        for (int i = 0; i < ports2.length; i++) {
            WebMessagePort webMessagePort = new WebMessagePort(0, false);
            webMessagePort.port = (WebMessagePortBoundaryInterface) ProxyFactory.cast(WebMessagePortBoundaryInterface.class, ports2[i]);
            webMessagePortArr[i] = webMessagePort;
        }
        WebMessage webMessage = null;
        if (FeatureFlags.flags.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) ProxyFactory.cast(
                    WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int kind = webMessagePayloadBoundaryInterface.getType();
            if (kind != 0) {
                if (kind == 1) {
                    webMessage = new WebMessage(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                }
            } else {
                webMessage = new WebMessage(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            webMessage = new WebMessage(webMessageBoundaryInterface.getData());
        }
        if (webMessage != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) ProxyFactory.cast(
                    JsReplyProxyBoundaryInterface.class, invocationHandler2);
            PeerHandle peer = (PeerHandle) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(jsReplyProxyBoundaryInterface, 0));
            SessionService sessionService = (SessionService) this.target;
            sessionService.getClass();
            int webMessageType = webMessage.type;
            if (webMessageType != 0) {
                throw new IllegalStateException("Wrong data accessor type detected. " +
                        (webMessageType != 0 ? webMessageType != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " +
                                "String");
            }
            String string = webMessage.data;
            try {
                JSONObject jSONObject = new JSONObject(string);
                String string2 = jSONObject.getString("method");
                String string3 = jSONObject.getJSONObject("data").getString("adSessionId");
                if (string2.equals("startSession")) {
                    SessionState.startSession((SessionState) sessionService.sessionState, string3);
                    return;
                } else if (string2.equals("finishSession")) {
                    AdSession adSession = (AdSession) ((HashMap) ((SessionState) sessionService.sessionState).sessions).get(string3);
                    if (adSession != null) {
                        adSession.finish();
                        ((HashMap) ((SessionState) sessionService.sessionState).sessions).remove(string3);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            } catch (JSONException e) {
                Logger.logError("Error parsing JS message in JavaScriptSessionService.", e);
                return;
            }
        }
    }

    @Override
    public final  void onDisconnect(int i, boolean z) {
        SignInState signInState = (SignInState) this.target;
        Lock lock = signInState.lock;
        Lock lock2 = signInState.lock;
        lock.lock();
        try {
            if (!signInState.pending) {
                ConnectionResult connectionResult = signInState.connectionResult;
                if (connectionResult != null && connectionResult.hasResolution()) {
                    signInState.pending = true;
                    signInState.handler.onSuspended(i);
                    return;
                }
            }
            signInState.pending = false;
            SignInState.handleDisconnect(signInState, i, z);
        } finally {
            lock2.unlock();
        }
    }

    @Override
    public final  PendingResult await(PendingResult pendingResult) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void navigate() {
        switch (kind) {
            case 5:
                AccountActivity accountActivity = (AccountActivity) this.target;
                ProfileRepository profileRepository0 = accountActivity.apiClient;
                profileRepository0.state.resultCallback = new app.dispatch.CallbackAdapter(accountActivity, 4);
                profileRepository0.fetchCurrentUser(accountActivity.getApplicationContext());
                break;
            case 7:
                HomeActivity homeActivity = (HomeActivity) this.target;
                ProfileRepository profileRepository = homeActivity.subscriptionManager;
                profileRepository.state.resultCallback = new app.dispatch.CallbackAdapter(this, 8);
                profileRepository.fetchCurrentUser(homeActivity.getApplicationContext());
                break;
            case 9:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                profileActivity.shareButton.setEnabled(false);
                ProfileRepository profileRepository2 = profileActivity.taskLoader;
                profileRepository2.state.reportCallback = new app.dispatch.CallbackAdapter(this, 13);
                profileRepository2.reportProfile(profileActivity.getApplicationContext(), profileActivity.profile.id);
                break;
            case 10:
                ProfileCreateActivity profileCreateActivity = (ProfileCreateActivity) this.target;
                ProfileRepository profileRepository3 = profileCreateActivity.taskLoader;
                profileRepository3.state.resultCallback = new app.dispatch.CallbackAdapter(this, 15);
                profileRepository3.fetchCurrentUser(profileCreateActivity.getApplicationContext());
                break;
            default:
                int i = SettingsActivity.defaultCode;
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Context context = settingsActivity.getApplicationContext();
                settingsActivity.profileRepository.logout(context);
                ProfileRepository.clearAuth(settingsActivity.getApplicationContext());
                Intent intent = new Intent(settingsActivity.getApplicationContext(),
                        MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                settingsActivity.startActivity(intent);
        }
    }

    @Override
    public final  void markSubscribed() {
        ((SubscriptionActivity) this.target).subscribed = true;
    }

    @Override
    public final  void onLoadFailed() {
        switch (kind){
            case 17:

                break;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (homeFragment.getHost() == null) {
                    HomeFragment.hideProgress(homeFragment);
                    homeFragment.paging.loading = false;
                    return;
                }
                homeFragment.getActivity().runOnUiThread(new UiTask(this, 25));
        }

    }

    @Override
    public final void applyCacheControl(String str, String str2) {
        boolean noCache = str.equalsIgnoreCase("no-cache");
        CacheDirectives cacheDirectives = (CacheDirectives) this.target;
        if (noCache) {
            cacheDirectives.noCache = true;
        } else if (str.equalsIgnoreCase("no-store")) {
            cacheDirectives.noStore = true;
        } else if (str.equalsIgnoreCase("max-age")) {
            cacheDirectives.maxAgeSeconds = HeaderParser.parseSeconds(str2);
        } else if (str.equalsIgnoreCase("s-maxage")) {
            cacheDirectives.sharedMaxAgeSeconds = HeaderParser.parseSeconds(str2);
        } else if (str.equalsIgnoreCase("public")) {
            cacheDirectives.isPublic = true;
        } else if (str.equalsIgnoreCase("must-revalidate")) {
            cacheDirectives.mustRevalidate = true;
        }
    }

    @Override
    public final void applyFont(Typeface typeface) {
        FontHolder fontHolder = (FontHolder) this.target;
        if (fontHolder.updateTypeface(typeface)) {
            fontHolder.refresh(false);
        }
    }

    public final  void dismiss() {
        Dialog dialog = (Dialog) this.target;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final  void addItems(ArrayList arrayList) {
        switch (kind){
            case 12:
                ((StoryViewActivity) this.target).runOnUiThread(new TaskRunner(this, 16, arrayList));
                break;
            default:
                RecentlyActiveFragment ractf = (RecentlyActiveFragment) this.target;
                ractf.frontStories.addAll(arrayList);
                ractf.host.runOnUiThread(new UiTask(this, 20));
                break;
        }

    }

    public final Set getUnmodifiableSet() {
        synchronized ((HashSet)target) {
            return Collections.unmodifiableSet((HashSet) target);
        }
    }

    public CallbackAdapter(ConnectionHost connectionHost) {
        this.kind = 22;
        this.target = new WeakReference<>(connectionHost);
    }

    public CallbackAdapter(Context context) {
        this.kind = 25;
        float density = context.getResources().getDisplayMetrics().density;
        Dialog dialog = new Dialog(context);
        this.target = dialog;
        dialog.getWindow().setBackgroundDrawableResource(2131165320);
        dialog.requestWindowFeature(1);
        View view = LayoutInflater.from(context).inflate(2131492952, null);
        dialog.addContentView(view, new RelativeLayout.LayoutParams((int) (density * 250.0F + 0.5F), -2));
        dialog.setCancelable(false);
        view.setBackgroundResource(2131165320);
    }

    public CallbackAdapter(Context context, Uri uri) {
        this.kind = 28;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
