/*
 * Builds the settings screen and starts a billing query. The close button and ten option rows each
 * get a SettingsClickListener with its own code, and two text views show the version label and the
 * stored sign-in email. A billing connection is then created from the registry's factory, flagged
 * as requested under its lock and given a BillingListener. Finally, a BillingQueryTask built from
 * that registry is submitted to the registry's executor.
 */
package com.evtenix.app.activity;

import app.dispatch.CallbackDispatcher;
import app.dispatch.CallbackAdapter;

import app.fenrevo.listeners.SettingsClickListener;

import tasks.BillingQueryTask;

import app.profile.ProfileRepository;

import billing.ConnectionFactory;
import billing.BillingConnection;
import billing.BillingRegistry;

import purchases.BillingListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.AppHelper;

import java.util.concurrent.Executor;

import base.PagerHost;

import com.evtenix.app.R;

public class SettingsActivity extends PagerHost {
    public final static int defaultCode = 0, SETTINGS_DEFAULT_STATE = 0;

    // Model Loaders
    public final ProfileRepository profileRepository = new ProfileRepository();

    // Services
    public BillingConnection billingHelper;

    // View Variables
    public LinearLayout accountRow;

    // Activity Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Close Button
        Button closeButton = findViewById(R.id.close_button);
        // Codes run from 0 to 10 across the close button and the rows; the info and faq rows take
        // 1 and 2 even though they are bound last.
        closeButton.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 0));

        // Option Rows
        LinearLayout policyRow = findViewById(R.id.policy_row);
        policyRow.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 3));

        LinearLayout contactRow = findViewById(R.id.contact_row);
        contactRow.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 4));

        LinearLayout aboutRow = findViewById(R.id.about_row);
        aboutRow.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 5));

        accountRow = findViewById(R.id.account_row);
        accountRow.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 6));

        LinearLayout filterRow = findViewById(R.id.filter_row);
        filterRow.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 7));

        LinearLayout notificationRow = findViewById(R.id.notification_row);
        notificationRow.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 8));

        LinearLayout blockRow = findViewById(R.id.block_row);
        blockRow.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 9));

        LinearLayout termsRow = findViewById(R.id.terms_row);
        termsRow.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 10));

        LinearLayout infoRow = findViewById(R.id.info_row);
        infoRow.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 1));

        LinearLayout faqRow = findViewById(R.id.faq_row);
        faqRow.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 2));

        //Version Text
        TextView versionText = findViewById(R.id.version_text);
        versionText.setText("Version 5.1.0");

        // Email Text
        TextView emailText = findViewById(R.id.email_text);
        emailText.setText("Signed in with " + AppHelper.getInstance().getEmail(getApplicationContext()));

        // Billing helper
        BillingListener billingListener = new BillingListener(18);
        // The registry is looked up for this activity, and its factory creates the connection.
        // Both casts assume those concrete types and throw ClassCastException otherwise.
        billingHelper = (BillingConnection) ((ConnectionFactory) BillingRegistry.forActivity(SettingsActivity.this).factory).createConnection();
        CallbackAdapter callbackAdapter = new CallbackAdapter(SettingsActivity.this, 21);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(5);
        // The requested flag is written inside the connection's own lock, so code that
        // synchronizes on the same lock sees the update.
        synchronized (billingHelper.lock) {
            billingHelper.requested = true;
        }
        // The listener is attached before the task is submitted, and the same BillingListener
        // instance is also passed to the task.
        billingHelper.listener = billingListener;
        BillingRegistry registry = billingHelper.registry;
        // The task bundles the registry, this activity, the listener, a callback adapter with code
        // 21 and a dispatcher with code 5, plus the values 6 and false, and it is run through the
        // registry's executor.
        BillingQueryTask queryTask = new BillingQueryTask(registry, SettingsActivity.this, billingListener, callbackAdapter, callbackDispatcher, 6, false);
        ((Executor) registry.executor).execute(queryTask);
    }
}
