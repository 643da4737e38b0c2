/*
 * Shows another user's profile, passed in the launching intent under the "profile" extra. onCreate
 * binds the views, fills them from that UserProfile, then requests the profile's task state over
 * HTTP. The follow state arrives later through bindProfile. Contact handles and a private bio are
 * shown masked or plain depending on the profile AppHelper returns for the current user. Each
 * clickable view gets its own listener instance carrying a distinct index.
 */
package com.evtenix.app.activity;

import app.common.ProfileDialogListener;

import app.fenrevo.listeners.ProfileClickListener;
import app.fenrevo.listeners.ProfileSocialLinkClickListener;

import app.res.DrawableUtils;

import dialogs.ConfirmDialog;

import app.ui.TextFormatter;

import model.UserProfile;

import app.profile.ProfileRepository;
import app.profile.MultiResponseCallback;

import tasks.ProfileTaskListener;

import requests.HttpRequest;

import http.HttpClientHandle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtenix.app.R;

import helper.ActivityHelper;

import app.media.AppHelper;

import base.PagerHost;

import requests.RequestBuilder;

import calls.RequestExecutor;

public class ProfileActivity extends PagerHost {

	public ImageView avatarImage, verifiedBadgeImage, premiumBadgeImage, snapchatIcon, kikIcon, instagramIcon, tiktokIcon;
	public UserProfile profile;
	public Button followButton, shareButton, messageButton;
	public TextView displayNameText, ageText, countryText;
	public TextView followingCountText, followerCountText, bioText, snapchatText, kikText, instagramText, tiktokText;
	public LinearLayout snapchatRow, kikRow, instagramRow, tiktokRow;
	public ConfirmDialog dialogFactory;
	public static final int REQUEST_CODE = 0, requestCode = 0;

	/** Task loader for lazy loading profile tasks. */
	public final ProfileRepository taskLoader = new ProfileRepository();

	/**
	 * setContentView must run before any findViewById. If profile ends up null, all data binding
	 * and the task request are skipped, so the share button gets no listener and the follow button
	 * stays hidden.
	 */
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so the layout can
		// draw under the system bars.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		setContentView(R.layout.activity_profile);

		dialogFactory = new ConfirmDialog(this);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A missing extras bundle or a missing "profile" key leaves profile null, which turns
			// off the binding block below.
			profile = (UserProfile) extras.get("profile");
		}

		ActivityHelper.configure(this, 10);

		// ProfileClickListener serves back, avatar, follow, moderation, share and message, each
		// with a different index from 0 to 5.
		findViewById(R.id.backButton).setOnClickListener(new ProfileClickListener(this, 0));
		shareButton = findViewById(R.id.shareButton);
		avatarImage = findViewById(R.id.avatarImage);
		findViewById(R.id.avatarLayout).setOnClickListener(new ProfileClickListener(this, 1));
		displayNameText = findViewById(R.id.name);
		// The age is shown in the birthday view.
		ageText = findViewById(R.id.birthday);
		countryText = findViewById(R.id.country);

		verifiedBadgeImage = findViewById(R.id.verifiedBadgeImage);
		premiumBadgeImage = findViewById(R.id.premiumBadgeImage);
		// The counts sit in the ageText and genderText views; bindProfile later overwrites the
		// follower count with the server's value.
		followingCountText = findViewById(R.id.ageText);
		followerCountText = findViewById(R.id.genderText);
		bioText = findViewById(R.id.bio);
		messageButton = findViewById(R.id.messageButton);

		// Snapchat, Kik and TikTok data go into the layout's website, twitter and facebook views;
		// only Instagram uses views with its own name.
		snapchatRow = findViewById(R.id.websiteRow);
		snapchatIcon = findViewById(R.id.websiteIcon);
		snapchatText = findViewById(R.id.website);

		kikRow = findViewById(R.id.twitterRow);
		kikIcon = findViewById(R.id.twitterIcon);
		kikText = findViewById(R.id.twitter);

		instagramRow = findViewById(R.id.instagramRow);
		instagramIcon = findViewById(R.id.instagramIcon);
		instagramText = findViewById(R.id.instagram);

		tiktokRow = findViewById(R.id.facebookRow);
		tiktokIcon = findViewById(R.id.facebookIcon);
		tiktokText = findViewById(R.id.facebook);

		followButton = findViewById(R.id.followButton);
		// Stays hidden until bindProfile picks the background and shows it.
		followButton.setVisibility(View.GONE);
		followButton.setOnClickListener(new ProfileClickListener(this, 2));
		findViewById(R.id.moderationButton).setOnClickListener(new ProfileClickListener(this, 3));

		if (profile != null) {
			shareButton.setOnClickListener(new ProfileClickListener(this, 4));
			// The verified badge follows whether the visited profile has a photo: a non-empty
			// photo is loaded with the large image loader and the badge is shown; an empty one
			// hides the badge.
			if (!profile.getPhoto().equals("")) {
				AppHelper.getLargeInstance().loadImage(getApplicationContext(), profile.getPhoto(), avatarImage);
				verifiedBadgeImage.setVisibility(View.VISIBLE);
			} else {
				verifiedBadgeImage.setVisibility(View.GONE);
			}

			if (profile.premium) {
				premiumBadgeImage.setVisibility(View.VISIBLE);
			} else {
				premiumBadgeImage.setVisibility(View.GONE);
			}

			// Format profile name.
			displayNameText.setText(profile.getName().trim());
			ageText.setText(profile.getAge());
			countryText.setText(profile.getCountry());
			followingCountText.setText(profile.getFollowingCount());
			followerCountText.setText(profile.getFollowerCount());

			// Masking applies only to a private profile with a non-empty bio. If the current
			// user's own profile has no photo, the bio is masked and the message button is shown
			// with listener 5; otherwise the bio is plain and the button is hidden. Any other
			// profile shows its bio unmasked and leaves the button as the layout set it.
			if (profile.isPrivate() && !profile.getBio().equals("")) {
				if (AppHelper.getInstance().getProfile(getApplicationContext()).getPhoto().equals("")) {
					messageButton.setVisibility(View.VISIBLE);
					bioText.setText(TextFormatter.getInstance().mask(profile.getBio()));
					messageButton.setOnClickListener(new ProfileClickListener(this, 5));
				} else {
					messageButton.setVisibility(View.GONE);
					bioText.setText(profile.getBio());
				}
			} else {
				bioText.setText(profile.getBio());
			}

			// All four contact rows follow this pattern: an empty handle hides the row. Otherwise
			// isHiddenFrom, given the current user's photo, chooses between a masked "@" handle
			// with one pair of listener indexes and the plain handle with another pair. Across the
			// rows, the indexes 0 to 15 each appear once.
			if (profile.getSnapchat().equals("")) {
				snapchatRow.setVisibility(View.GONE);
			} else {
				snapchatRow.setVisibility(View.VISIBLE);
				if (profile.isHiddenFrom(AppHelper.getInstance().getProfile(getApplicationContext()).getPhoto())) {
					snapchatRow.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 13));
					snapchatText.setText("@" + TextFormatter.getInstance().mask(profile.getSnapchat()));
					snapchatIcon.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 4));
				} else {
					snapchatRow.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 5));
					snapchatText.setText("@" + profile.getSnapchat());
					snapchatIcon.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 6));
				}
			}

			if (profile.getKik().equals("")) {
				kikRow.setVisibility(View.GONE);
			} else {
				kikRow.setVisibility(View.VISIBLE);
				if (profile.isHiddenFrom(AppHelper.getInstance().getProfile(getApplicationContext()).getPhoto())) {
					kikRow.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 7));
					kikText.setText("@" + TextFormatter.getInstance().mask(profile.getKik()));
					kikIcon.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 8));
				} else {
					kikRow.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 9));
					kikText.setText("@" + profile.getKik());
					kikIcon.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 10));
				}
			}

			if (profile.getInstagram().equals("")) {
				instagramRow.setVisibility(View.GONE);
			} else {
				instagramRow.setVisibility(View.VISIBLE);
				if (profile.isHiddenFrom(AppHelper.getInstance().getProfile(getApplicationContext()).getPhoto())) {
					instagramRow.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 11));
					instagramText.setText("@" + TextFormatter.getInstance().mask(profile.getInstagram()));
					instagramIcon.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 12));
				} else {
					instagramRow.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 14));
					instagramText.setText("@" + profile.getInstagram());
					instagramIcon.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 15));
				}
			}

			if (profile.getTiktok().equals("")) {
				tiktokRow.setVisibility(View.GONE);
			} else {
				tiktokRow.setVisibility(View.VISIBLE);
				if (profile.isHiddenFrom(AppHelper.getInstance().getProfile(getApplicationContext()).getPhoto())) {
					tiktokRow.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 0));
					tiktokText.setText("@" + TextFormatter.getInstance().mask(profile.getTiktok()));
					tiktokIcon.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 1));
				} else {
					tiktokRow.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 2));
					tiktokText.setText("@" + profile.getTiktok());
					tiktokIcon.setOnClickListener(new ProfileSocialLinkClickListener(this, profile, 3));
				}
			}

			// Request the task state of this profile and bind it when the response arrives.
			taskLoader.state.likeRequest = new ProfileTaskListener(this, 3, profile);
			// The listener was stored on taskLoader.state just above, before the call is enqueued,
			// so it is in place whenever the asynchronous response arrives. MultiResponseCallback
			// gets the same taskLoader and index 3.
			Context applicationContext = getApplicationContext();
			RequestBuilder requestBuilder = new RequestBuilder(16);
			requestBuilder.url("https://api.example/api/profile/task?profileId=" + profile.id);
			// The Authorization value comes from AppHelper for the current user, not from the
			// visited profile.
			requestBuilder.addHeader("Authorization", AppHelper.getInstance().getAuthorization(applicationContext));
			HttpRequest request = requestBuilder.build();
			HttpClientHandle client = taskLoader.client;
			// enqueue does not block, so the views keep showing the intent's data until the
			// response is handled.
			RequestExecutor.newCall(client, client, request, false).enqueue(new MultiResponseCallback(taskLoader, 3));
		}
	}

	/**
	 * Binds follow/unfollow option into follow button.
	 * @param user - User profile who is being visited.
	 */
	public final void bindProfile(UserProfile user) {
		// Show right follow option.
		if (user.isLiked) {
			// isLiked selects the unfollow artwork for an already-followed user and the follow
			// artwork otherwise; the button becomes visible in either case.
			followButton.setBackground(DrawableUtils.getDrawable(getApplicationContext(), R.drawable.unfollow_button));
		} else {
			followButton.setBackground(DrawableUtils.getDrawable(getApplicationContext(), R.drawable.follow_button));
		}
		followButton.setVisibility(View.VISIBLE);

		// Replaces the follower count that onCreate took from the intent's profile.
		followerCountText.setText(user.getFollowerCount());
	}

	// Send username request panel.
	public final void showUsernameRequestDialog(String userId, String username) {
		// Without a visited profile no dialog is built. Otherwise userId and username go, with
		// index 5 and false, to the listener attached to the dialog.
		if (profile == null) return;
		String message = "Send username request";
		ConfirmDialog customDialog = new ConfirmDialog(this, "", message, "Send", "Cancel", R.drawable.username_request);
		customDialog.listener = new ProfileDialogListener(this, userId, username, 5, false);
		customDialog.show();
	}
}
