/*
 * Shows the signed-in user's own profile. onCreate binds every view, gives each button its own
 * ProfileMyClickListener told apart only by an integer code, loads the profile from AppHelper and
 * calls refreshViews. onResume reloads the profile and refreshes again, so edits made on other
 * screens appear on return. refreshViews copies the profile onto the views and shows the bio and
 * links prompts only while those fields are empty. New view and like counts are flagged by
 * comparing them with counts stored in the "user_prefs_fenrevo" preferences, which
 * ProfileVisitorsActivity updates for views.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.ProfileMyClickListener;

import dialogs.ConfirmDialog;

import model.UserProfile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import premium.PremiumUtils;

import app.media.AppHelper;

import base.PagerHost;

import com.evtenix.app.R;

public class ProfileMyActivity extends PagerHost {

    // Common Variables
    public final static int defaultCode = 0;

    // Model Variables
    public UserProfile profile;

    // View Variables
    public Button addMediaButton, editBioButton, addLinksButton;
    public ImageView avatarImage, backgroundImage, verifiedBadge;
    /**
     * Every view field is assigned in onCreate, and refreshViews uses them without checks, so it
     * must not run before onCreate has bound them.
     */
    public TextView nameText, handleText, locationText, viewCountText, likeCountText, bioText, instagramText, kikText, snapchatText, tiktokText;
    public LinearLayout instagramRow, kikRow, snapchatRow, tiktokRow;

    // Utility Methods
    public final void refreshViews()
    {
        // Nothing to show without a profile
        if(profile == null) {
            // With no profile, the views keep whatever they last showed, which on the first call
            // are the layout defaults.
            return;
        }

        // Showing Images
        if(!profile.getAvatarUrl().equals("")){
            // A non-empty avatar URL wins over any pending photo: it is loaded at full opacity and
            // the background image is shown.
            AppHelper.getLargeInstance().loadImage(
                getApplicationContext(),
                profile.getAvatarUrl(),
                avatarImage
            );
            avatarImage.setAlpha(1f);

            backgroundImage.setVisibility(View.VISIBLE);
        }
        else {
            // Without an avatar, a pending photo is shown at half opacity. If both are empty, the
            // avatar view keeps its previous image and alpha. The background is hidden in either
            // case.
            if (!profile.pendingPhoto.equals(""))
            {
                AppHelper.getLargeInstance().loadImage(
                    getApplicationContext(),
                    profile.pendingPhoto,
                    avatarImage
                );

                avatarImage.setAlpha(0.5f);
            }

            backgroundImage.setVisibility(View.GONE);
        }

        // Verified Profile
        if(profile.verified){
            verifiedBadge.setVisibility(View.VISIBLE);
        }
        else {
            verifiedBadge.setVisibility(View.GONE);
        }

        // Checking whether profile has completed bio
        if (profile.getBio().equals("")) {
            // The bio prompt appears only while the bio is empty: a bio of "" shows the button,
            // and a bio of "hi" hides it.
            editBioButton.setVisibility(View.VISIBLE);
        } else {
            editBioButton.setVisibility(View.GONE);
        }

        // Checking whether profile has added social links
        if (profile.instagram.equals("") && profile.kik.equals("")
                && profile.snapchat.equals("") && profile.tiktok.equals("")) {
            // Any one non-empty handle hides the add-links prompt, so it shows only when all four
            // are empty.
            addLinksButton.setVisibility(View.VISIBLE);
        } else {
            addLinksButton.setVisibility(View.GONE);
        }

        // Name, handle, location and counts
        nameText.setText(profile.getName().trim());
        handleText.setText(profile.getHandle());
        locationText.setText(profile.getLocation());
        viewCountText.setText(profile.getViewCountLabel());
        likeCountText.setText(profile.getLikeCountLabel());

        // Marking unseen views
        if(profile.viewCount > 0 && getApplicationContext().getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getInt("view_count", 0) != profile.viewCount) {
            // The marker is appended when there are views and the stored "view_count" (0 if never
            // stored) differs from the current count. For example, viewCount 5 with a stored 3
            // gets the marker, while a stored 5 or a viewCount of 0 gives the plain label.
            viewCountText.setText(profile.getViewCountLabel() + "\uD83D\uDD34");
        }

        // Marking unseen likes
        if(profile.likeCount > 0 && getApplicationContext().getSharedPreferences("user_prefs_fenrevo", Context.MODE_PRIVATE).getInt("like_count", 0) != profile.likeCount) {
            // Likes follow the same rule, checked against the stored "like_count" value.
            likeCountText.setText(profile.getLikeCountLabel() + "\uD83D\uDD34");
        }

        bioText.setText(profile.getBio());

        // Entering the link rows
        if(profile.getInstagram().equals("")){
            instagramRow.setVisibility(View.GONE);
        }
        else {
            instagramRow.setVisibility(View.VISIBLE);
            // Each link row is hidden for an empty handle and otherwise shows the handle prefixed
            // with @, so "abc" displays as "@abc". The same pattern repeats for the other three
            // rows.
            instagramText.setText("@"+profile.getInstagram());

        }

        if(profile.getKik().equals("")){
            kikRow.setVisibility(View.GONE);
        }
        else {
            kikRow.setVisibility(View.VISIBLE);
            kikText.setText("@"+profile.getKik());
        }

        if(profile.getSnapchat().equals("")){
            snapchatRow.setVisibility(View.GONE);
        }
        else {
            snapchatRow.setVisibility(View.VISIBLE);
            snapchatText.setText("@"+profile.getSnapchat());
        }

        if(profile.getTiktok().equals("")){
            tiktokRow.setVisibility(View.GONE);
        }
        else {
            tiktokRow.setVisibility(View.VISIBLE);
            tiktokText.setText("@"+profile.getTiktok());
        }
    }

    // Activity Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Let the layout extend beyond the screen bounds
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Set Layout Design
        setContentView(R.layout.activity_profile_my);

        // Configure Dialogs
        ConfirmDialog dialogData = new ConfirmDialog(ProfileMyActivity.this);

        // Model
        profile = AppHelper.getInstance().getProfile(getApplicationContext());

        // Close Button
        Button closeButton = findViewById(R.id.close_button);
        // Each listener instance carries its own integer code, and the codes in this method run
        // from 0 to 9.
        closeButton.setOnClickListener(new ProfileMyClickListener(ProfileMyActivity.this,0));

        // Add Media Button
        addMediaButton = findViewById(R.id.add_media_button);
        addMediaButton.setOnClickListener(new ProfileMyClickListener(ProfileMyActivity.this,1));
        // Premium users do not see the add-media button.
        if(PremiumUtils.isPremium(getApplicationContext()))
        {
            addMediaButton.setVisibility(View.GONE);
        }
        else {
            addMediaButton.setVisibility(View.VISIBLE);
        }

        Button editImagesButton = findViewById(R.id.edit_images_button);
        editImagesButton.setOnClickListener(new ProfileMyClickListener(ProfileMyActivity.this,2));

        // Picture Views
        avatarImage = findViewById(R.id.profile_image);
        RelativeLayout verifiedButton = findViewById(R.id.verified_button);
        verifiedButton.setOnClickListener(new ProfileMyClickListener(ProfileMyActivity.this,3));

        // Picture Button
        addMediaButton = findViewById(R.id.add_media_button);
        // The same add_media_button is looked up again and given a listener with code 4.
        // setOnClickListener keeps only the latest listener, so clicks on it use code 4 rather
        // than the code 1 set above.
        addMediaButton.setOnClickListener(new ProfileMyClickListener(ProfileMyActivity.this,4));

        // Text Views
        nameText = findViewById(R.id.name_text);
        handleText = findViewById(R.id.handle_text);
        locationText = findViewById(R.id.location_text);
        backgroundImage = findViewById(R.id.background_image);
        verifiedBadge = findViewById(R.id.verified_badge);
        viewCountText = findViewById(R.id.view_count_text);
        likeCountText = findViewById(R.id.like_count_text);

        // Stats Button
        LinearLayout viewButton = findViewById(R.id.view_button);
        viewButton.setOnClickListener(new ProfileMyClickListener(ProfileMyActivity.this, 5));

        LinearLayout likesButton = findViewById(R.id.likes_button);
        likesButton.setOnClickListener(new ProfileMyClickListener(ProfileMyActivity.this, 6));

        // Dash Button
        Button settingsButton = findViewById(R.id.settings_button);
        settingsButton.setOnClickListener(new ProfileMyClickListener(ProfileMyActivity.this, 7));

        editBioButton = findViewById(R.id.edit_bio_button);
        editBioButton.setOnClickListener(new ProfileMyClickListener(ProfileMyActivity.this,8));

        addLinksButton = findViewById(R.id.add_links_button);
        addLinksButton.setOnClickListener(new ProfileMyClickListener(ProfileMyActivity.this,9));

        // Text Views
        bioText = findViewById(R.id.bio_text);
        instagramRow = findViewById(R.id.instagram_row);
        ImageView instagramImage = findViewById(R.id.instagram_image);
        instagramText = findViewById(R.id.instagram_text);
        // The kik fields are bound to the views whose ids carry the twitter prefix in the layout.
        kikRow = findViewById(R.id.twitter_row);
        ImageView kikImage = findViewById(R.id.twitter_image);
        kikText = findViewById(R.id.twitter_text);
        snapchatRow = findViewById(R.id.snapchat_row);
        ImageView snapchatImage = findViewById(R.id.snapchat_image);
        snapchatText = findViewById(R.id.snapchat_text);
        tiktokRow = findViewById(R.id.tiktok_row);
        ImageView tiktokImage = findViewById(R.id.tiktok_image);
        tiktokText = findViewById(R.id.tiktok_text);

        // First Data Load
        refreshViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so on first start the profile is fetched and
        // the views are refreshed twice. On later returns, this reload is what picks up changed
        // data and updated seen counts.
        profile = AppHelper.getInstance().getProfile(getApplicationContext());

        refreshViews();
    }

}
