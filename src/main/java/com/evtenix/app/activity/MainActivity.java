/*
 * Start screen that updates consent information, starts ads when allowed, and then decides whether
 * to skip ahead. onCreate posts the consent update to the configuration's executor, passing
 * initFailureListener and completionExecutor. It calls initMobileAds straight away only when
 * mobileAdsConfig.a() returns true. initMobileAds always ends by loading the app's ad manager. A
 * stored auth token starts LoadingActivity; otherwise the splash image is hidden so the buttons
 * can be seen.
 */
package com.evtenix.app.activity;

import app.dispatch.CallbackDispatcher;
import app.dispatch.CallbackAdapter;

import app.fenrevo.listeners.MainNavClickListener;

import app.media.AppHelper;

import J3.e_2;

import T2.C8;
import T2.cn;
import T2.e8;
import T2.kb;

import Z2.N;
import Z2.T_2;
import Z2.c;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evtenix.app.Global;
import com.evtenix.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.task2.B0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import k.j_2;

import n2.C0_2;
import n2.a0_2;
import n2.r_2;

import r2.b_2;
import r2.g_2;

/**
 * Start screen with sign-in and sign-up buttons. Requests a consent update and
 * starts the Mobile Ads SDK once ads may be requested.
 */
public class MainActivity extends j_2 {

    public static final int MAIN_DEFAULT_STATE = 0;
    public ImageView splashImage;
    public T_2 mobileAdsConfig;
    /**
     * getAndSet lets only the first call to initMobileAds go on, even when calls come from more
     * than one thread.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
	
		
		    public final void initMobileAds() {
        if (initStarted.getAndSet(true)) {
            return;
        }
        C0_2 mobileAds = C0_2.e();
        // Breaking out of the labeled block skips the setup but still reaches the ad manager load
        // below.
        initAds: {
            synchronized (mobileAds.d) {
                // The flags are checked and set under the same lock, so only one caller gets
                // through; later callers break out.
                if (mobileAds.a || mobileAds.c) {
                    break initAds;
                }
                mobileAds.a = true;
            }
            synchronized (mobileAds.e) {
                // A RemoteException is logged, and the setup still goes on to the steps below.
                try {
                    mobileAds.a(this);
                    ((a0_2) mobileAds.f).l1(new cn(mobileAds, 1));
                    ((a0_2) mobileAds.f).H2(new kb());
                } catch (RemoteException e) {
                    g_2.h("MobileAdsSettingManager initialization failed", e);
                }
                e8.a(this);
                startInit: {
                    // The two flags pick one of three paths: executor a, executor b, or the
                    // calling thread. The logged messages show which path was taken.
                    if ((Boolean) C8.a.t()) {
                        if ((Boolean) r_2.d.c.a(e8.ja)) {
                            g_2.b("Initializing on bg thread");
                            b_2.a.execute(new i3.C0_2(mobileAds, this, 5, false));
                            break startInit;
                        }
                    }
                    if ((Boolean) C8.b.t()) {
                        if ((Boolean) r_2.d.c.a(e8.ja)) {
                            b_2.b.execute(new B0_2(mobileAds, this, 10, false));
                        } else {
                            g_2.b("Initializing on calling thread");
                            mobileAds.n(this);
                        }
                    } else {
                        g_2.b("Initializing on calling thread");
                        mobileAds.n(this);
                    }
                }
            }
        }
        ((Global) getApplication()).adManager.load(this);
    }

	
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity);

        FirebaseAnalytics.getInstance(MainActivity.this);
        Log.d("ANa", "sending analytics");

        splashImage = findViewById(R.id.splashImage);

        Button logInButton = findViewById(R.id.btnSigninFB);
        logInButton.setOnClickListener(new MainNavClickListener(this, 0));

        Button signUpButton = findViewById(R.id.btnSignUp);
        signUpButton.setOnClickListener(new MainNavClickListener(this, 1));


        e_2 init = new e_2(18);

        mobileAdsConfig = (T_2) ((N) c.b(this).A).a_4();
        CallbackAdapter initFailureListener = new CallbackAdapter(this, 12);
        CallbackDispatcher completionExecutor = new CallbackDispatcher(4);
        T_2 requestConfiguration = mobileAdsConfig;
        // The f flag is set while holding the same lock d that the configuration uses.
        synchronized (requestConfiguration.d) {
            requestConfiguration.f = true;
        }
        requestConfiguration.h = init;
        // The request runs on the helper's executor, with this activity, init, the failure
        // listener and the completion executor passed to the task.
        c helper = requestConfiguration.b;
        ((Executor) helper.w).execute(new G4.b_2(helper, this, init, initFailureListener, completionExecutor, 6, false));

        if (mobileAdsConfig.a()) {
            initMobileAds();
        }



        // This activity is not finished here, so it stays below LoadingActivity in the back stack.
        if (!AppHelper.getInstance().getAuthToken(getApplicationContext()).equals("")) {
            Intent intent = new Intent(getApplicationContext(), LoadingActivity.class);
            startActivity(intent);

        } else {
			splashImage.setVisibility(View.GONE);
		}
    }

  
}
