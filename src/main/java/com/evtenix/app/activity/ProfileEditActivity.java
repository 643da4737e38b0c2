/*
 * Edit form for the current user's own profile, which is taken from AppHelper in onCreate and used
 * to prefill name, birthday, gender, bio, four contact handles, country and language. Clicks go to
 * ProfileEditClickListener instances told apart by indexes 0 to 9. Results for request codes 1 and
 * 2 update country and language. A chosen country is saved at once through AppHelper, while a
 * chosen language only changes the in-memory profile. getDialog builds the "Profile saved"
 * confirmation.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.ProfileEditClickListener;
import app.fenrevo.listeners.UsernameInputFilter;

import res.ColorUtils;
import app.res.DrawableUtils;

import dialogs.ConfirmDialog;

import app.ui.TextFormatter;

import model.UserProfile;

import app.profile.ProfileRepository;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtenix.app.R;

import app.media.AppHelper;

import base.PagerHost;

import app.support.CallbackAdapter;

public class ProfileEditActivity extends PagerHost {

	public EditText nameInput, bioInput, snapchatInput, kikInput, instagramInput, tiktokInput;
	public ImageView avatarImage;
	public Button saveButton, photoButton, removePhotoButton, maleButton, femaleButton;
	public TextView avatarRemoveText, birthdayText;
	public TextView countryText, languageText;
	public LinearLayout countryRow, languageRow;
	public ConfirmDialog dialogFactory;
	public CallbackAdapter loadingDialog;
	/**
	 * Holds this activity so getDialog can pass it as the dialog's context.
	 */
	public ProfileEditActivity self;
	public UserProfile profile;
	public static final int REQUEST_CODE = 0;

	public final ProfileRepository taskLoader = new ProfileRepository();

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_edit);
		this.self = this;
		this.loadingDialog = new CallbackAdapter(this);

		// Language changes made later in onActivityResult are written onto this object.
		this.profile = AppHelper.getInstance().getProfile(getApplicationContext());

		// Get reusable UI dialog function.
		this.dialogFactory = new ConfirmDialog(this);

		findViewById(R.id.backButton).setOnClickListener(new ProfileEditClickListener(this, 0));
		saveButton = findViewById(R.id.saveButton);

		// Initialize avatar image.
		this.avatarImage = findViewById(R.id.avatarImage);
		this.avatarImage.setOnClickListener(new ProfileEditClickListener(this, 2));
		this.avatarRemoveText = findViewById(R.id.avatarRemoveText);
		this.photoButton = findViewById(R.id.photoButton);
		this.photoButton.setOnClickListener(new ProfileEditClickListener(this, 3));
		this.removePhotoButton = findViewById(R.id.removePhotoButton);
		this.removePhotoButton.setOnClickListener(new ProfileEditClickListener(this, 4));

		// Initialize name input.
		this.nameInput = findViewById(R.id.name);
		// Initialize birthday selector.
		this.birthdayText = findViewById(R.id.birthday);
		this.birthdayText.setOnClickListener(new ProfileEditClickListener(this, 5));
		// Initialize gender buttons.
		this.maleButton = findViewById(R.id.maleButton);
		this.maleButton.setOnClickListener(new ProfileEditClickListener(this, 6));
		this.femaleButton = findViewById(R.id.femaleButton);
		this.femaleButton.setOnClickListener(new ProfileEditClickListener(this, 7));

		// Initialize bio input.
		this.bioInput = findViewById(R.id.bio);
		// Initialize social inputs.
		this.snapchatInput = findViewById(R.id.website);
		this.kikInput = findViewById(R.id.twitter);
		this.instagramInput = findViewById(R.id.instagram);
		this.tiktokInput = findViewById(R.id.facebook);

		// One filter instance is shared by all four contact inputs; setFilters replaces whatever
		// filters a field had, so this is the only one on each.
		UsernameInputFilter exclusionFilter = new UsernameInputFilter(0);
		this.snapchatInput.setFilters(new InputFilter[]{exclusionFilter});
		this.kikInput.setFilters(new InputFilter[]{exclusionFilter});
		this.instagramInput.setFilters(new InputFilter[]{exclusionFilter});
		this.tiktokInput.setFilters(new InputFilter[]{exclusionFilter});

		this.countryRow = findViewById(R.id.countryRow);
		this.languageRow = findViewById(R.id.languageRow);
		this.countryText = findViewById(R.id.country);
		this.languageText = findViewById(R.id.languageText);

		// Without any photo there is nothing to remove.
		if (this.profile.getPhoto().equals("") && this.profile.pendingPhoto.equals("")) {
			this.removePhotoButton.setVisibility(View.GONE);
			this.photoButton.setText("Add Photo");
		}

		if (this.profile != null) {
			// Set avatar image.
			if (!this.profile.getPhoto().equals("")) AppHelper.getLargeInstance().loadSmallImage(getApplicationContext(), this.profile.getPhoto(), this.avatarImage);
			// A pending photo is loaded after the saved one, into the same avatar view, and the
			// remove-text label is shown; without one, the label is hidden.
			if (!this.profile.pendingPhoto.equals("")) {
				this.avatarRemoveText.setVisibility(View.VISIBLE);
				AppHelper.getLargeInstance().loadSmallImage(getApplicationContext(), this.profile.pendingPhoto, this.avatarImage);
			} else {
				this.avatarRemoveText.setVisibility(View.GONE);
			}
			// Set names.
			this.nameInput.setText(this.profile.getName());
			// Format date of birth into text.
			this.birthdayText.setText("" + TextFormatter.getDefault().formatEditorAge(this.profile.birthday));
			// Select the button of the saved gender.
			selectGenderButton(this.profile.getGender().equals("Male") ? this.maleButton : this.femaleButton);
			// Initialize bio text.
			this.bioInput.setText(this.profile.getBio());

			// Handles are filled in raw, without the "@" that ProfileActivity puts in front of
			// them.
			this.snapchatInput.setText(this.profile.getSnapchat());
			this.kikInput.setText(this.profile.getKik());

			this.instagramInput.setText(this.profile.getInstagram());
			this.tiktokInput.setText(this.profile.getTiktok());

			// The country and language rows, like the save button below, get handlers only inside
			// the profile branch.
			this.countryRow.setOnClickListener(new ProfileEditClickListener(this, 8));
			this.languageRow.setOnClickListener(new ProfileEditClickListener(this, 9));

			// An empty country keeps the layout's placeholder and colour; a set one is shown in
			// iconDark, the same colour onActivityResult uses for a chosen value.
			if (!this.profile.getCountry().equals("")) {
				this.countryText.setText(this.profile.getCountry());
				this.countryText.setTextColor(getResources().getColor(R.color.iconDark));
			}

			String language = this.profile.language;
			// A null language is treated like "", so both leave the placeholder; only a non-empty
			// value replaces it and darkens the text.
			if (!(language == null ? "" : language).equals("")) {
				this.languageText.setText(language != null ? language : "");
				this.languageText.setTextColor(getResources().getColor(R.color.iconDark));
			}

			// Initialize setting save button.
			this.saveButton.setOnClickListener(new ProfileEditClickListener(this, 1));
		}
	}

	/** The dialog shown once the profile is saved. */
	public final ConfirmDialog getDialog() {
		// Each call builds a new dialog and stores it in dialogFactory, so the general dialog
		// created in onCreate is no longer held after the first call.
		dialogFactory = new ConfirmDialog(self, "", "Profile saved", "OK", "", 0);
		return dialogFactory;
	}

	/**
	 * Resets both buttons to the fav_count background with iconDarker text, then restyles the
	 * chosen one. Male gets active_notification_count with iconDark; the other button gets
	 * red_notification_count with iconDarker. Because onCreate passes the female button for any
	 * gender other than "Male", a gender of "" ends with the female button red.
	 */
	public final void selectGenderButton(Button selected) {
		this.maleButton.setBackground(DrawableUtils.getDrawable(getApplicationContext(), R.drawable.fav_count));
		this.femaleButton.setBackground(DrawableUtils.getDrawable(getApplicationContext(), R.drawable.fav_count));
		this.maleButton.setTextColor(ColorUtils.getColor(getApplicationContext(), R.color.iconDarker));
		this.femaleButton.setTextColor(ColorUtils.getColor(getApplicationContext(), R.color.iconDarker));
		if (selected == this.maleButton) {
			selected.setBackground(DrawableUtils.getDrawable(getApplicationContext(), R.drawable.active_notification_count));
			selected.setTextColor(ColorUtils.getColor(getApplicationContext(), R.color.iconDark));
		} else {
			selected.setBackground(DrawableUtils.getDrawable(getApplicationContext(), R.drawable.red_notification_count));
			selected.setTextColor(ColorUtils.getColor(getApplicationContext(), R.color.iconDarker));
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);

		// Request code 1 is country and 2 is language. Each is acted on only for RESULT_OK with a
		// non-null result and extras; a cancelled or empty result leaves the form unchanged.
		if (requestCode == 1) {
			// The value "Default" resets the country: "" is saved and the placeholder "Country" is
			// shown in iconLighter. Any other value is saved as it is and shown in iconDark.
			if (resultCode == RESULT_OK) {
				// Checks whether a result was actually returned.
				if (result != null && result.getExtras() != null) {
					// Checks whether the result was to reset to the default country value.
					if (result.getExtras().getString("country").equals("Default")) {
						// Save selected country.
						AppHelper.getInstance().saveCountry(getApplicationContext(), "");
						// Apply new selected country.
						this.countryText.setText("Country");
						// Change text color.
						this.countryText.setTextColor(getResources().getColor(R.color.iconLighter));
					} else {
						// Save selected country.
						AppHelper.getInstance().saveCountry(getApplicationContext(), result.getExtras().getString("country"));
						// Apply new selected country.
						this.countryText.setText(result.getExtras().getString("country"));
						// Change text color.
						this.countryText.setTextColor(getResources().getColor(R.color.iconDark));
					}
				}
			}
		} else if (requestCode == 2) {
			// Follows the country branch, but the chosen language is only written to
			// profile.language and to the label; nothing goes through AppHelper here.
			if (resultCode == RESULT_OK) {
				// Checks whether a result was actually returned.
				if (result != null && result.getExtras() != null) {
					// Checks whether the result was to reset to the default language value.
					if (result.getExtras().getString("language").equals("Default")) {
						// Apply new selected language.
						this.profile.language = "";
						// Clearing to "" matches how onCreate reads an unset language, which keeps
						// the placeholder.
						this.languageText.setText("Language");
						// Change text color.
						this.languageText.setTextColor(getResources().getColor(R.color.iconLighter));
					} else {
						// Apply new selected language.
						this.profile.language = result.getExtras().getString("language");
						this.languageText.setText(result.getExtras().getString("language"));
						// Change text color.
						this.languageText.setTextColor(getResources().getColor(R.color.iconDark));
					}
				}
			}
		}
	}
}
