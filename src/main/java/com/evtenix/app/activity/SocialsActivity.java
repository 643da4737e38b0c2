/*
 * Collects social handles for the profile passed in the "profile" extra. A missing profile, or one
 * with an empty name, sends the user to HomeActivity and finishes the screen. The four handle
 * inputs share one UsernameInputFilter, and the skip and add buttons get SocialsClickListener
 * codes 0 and 1.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.UsernameInputFilter;
import app.fenrevo.listeners.SocialsClickListener;

import model.UserProfile;

import app.profile.ProfileRepository;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import base.PagerHost;

import com.evtenix.app.R;

public class SocialsActivity extends PagerHost {
    public final static int defaultCode = 0;

    // Model Variables
    public UserProfile profile;

    // Model Loaders
    public final ProfileRepository profileRepository = new ProfileRepository();

    // View Variables
    public EditText instagramInput, kikInput, snapchatInput, tiktokInput;

    // Utility Methods
    public void goHome() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.putExtra("FROM", "New");

        startActivity(intent);
    }

    // Activity Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_socials);

        // Extract Data
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            profile = (UserProfile) extras.get("profile");
        }

        // Checking Profile
        if (profile == null || profile.getName().equals("")) {
            // finish only marks the activity to close, so the rest of onCreate still runs after
            // this branch and binds the views.
            goHome();
            finish();
        }

        instagramInput = findViewById(R.id.instagram_text);
        // The kik input is bound to the view with the twitter_text id.
        kikInput = findViewById(R.id.twitter_text);
        snapchatInput = findViewById(R.id.snapchat_text);
        tiktokInput = findViewById(R.id.tiktok_text);

        Button skipButton = findViewById(R.id.skip_button);
        skipButton.setOnClickListener(new SocialsClickListener(SocialsActivity.this, 0));

        Button addButton = findViewById(R.id.add_button);
        addButton.setOnClickListener(new SocialsClickListener(SocialsActivity.this, 1));

        // One filter instance is shared by all four fields, so it must not keep per-field state.
        UsernameInputFilter usernameFilter = new UsernameInputFilter(1);
        instagramInput.setFilters(new InputFilter[]{usernameFilter});
        kikInput.setFilters(new InputFilter[]{usernameFilter});
        snapchatInput.setFilters(new InputFilter[]{usernameFilter});
        tiktokInput.setFilters(new InputFilter[]{usernameFilter});
    }
}
