package com.evtenix.app.activity;

import app.fenrevo.listeners.ProfileCreateClickListener;
import app.fenrevo.listeners.ValueCallback;
import app.fenrevo.listeners.BirthdateTextWatcher;

import res.ColorUtils;
import app.res.DrawableUtils;

import dialogs.ConfirmDialog;

import model.UserProfile;

import app.profile.ProfileRepository;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evtenix.app.R;

import base.PagerHost;

import app.support.CallbackAdapter;

/**
 * Sign-up form; profile starts as a new, empty UserProfile, the birthdate parts start at zero and
 * the terms start unaccepted.
 */
public class ProfileCreateActivity extends PagerHost {

	public EditText nameInput, dayInput, monthInput, yearInput;
	public Button maleButton, femaleButton, acceptTermsButton;
	public ConfirmDialog dialogFactory;
	public CallbackAdapter loadingDialog;
	public ProfileRepository taskLoader;
	public static final int REQUEST_CODE = 0;

	public int birthDay = 0;
	public int birthMonth = 0;
	public int birthYear = 0;
	public boolean termsAccepted = false;
	public final UserProfile profile = new UserProfile();

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_create);

		// Get reusable UI dialog function.
		this.dialogFactory = new ConfirmDialog(this);

		this.loadingDialog = new CallbackAdapter(this);

		// Initialize task loader.
		this.taskLoader = new ProfileRepository();

		findViewById(R.id.closeButton).setOnClickListener(new ProfileCreateClickListener(this, 0));
		this.nameInput = findViewById(R.id.name);
		// Initialize birthdate day.
		this.dayInput = findViewById(R.id.usernameInput);
		// One watcher class serves three fields, told apart by index: 0 for day, 1 for month,
		// 2 for year.
		this.dayInput.addTextChangedListener(new BirthdateTextWatcher(this, 0));
		this.monthInput = findViewById(R.id.emailInput);
		this.monthInput.addTextChangedListener(new BirthdateTextWatcher(this, 1));
		// Initialize birthdate year.
		this.yearInput = findViewById(R.id.passwordInput);
		this.yearInput.addTextChangedListener(new BirthdateTextWatcher(this, 2));

		// Initialize gender buttons.
		this.maleButton = findViewById(R.id.maleButton);
		this.maleButton.setOnClickListener(new ProfileCreateClickListener(this, 1));
		this.femaleButton = findViewById(R.id.femaleButton);
		this.femaleButton.setOnClickListener(new ProfileCreateClickListener(this, 2));

		TextView termsText = findViewById(R.id.termsText);
		termsText.setOnClickListener(new ProfileCreateClickListener(this, 3));
		this.acceptTermsButton = findViewById(R.id.otherButton);
		this.acceptTermsButton.setOnClickListener(new ProfileCreateClickListener(this, 4));

		// Back presses go to the dispatcher with this callback, so they do not simply close the
		// screen.
		m().a(this, new ValueCallback(0, true));
	}

	/**
	 * The message is the field label, e.g. "Email" gives "*Email is required".
	 */
	public final void showRequiredError(String message) {
		this.dialogFactory.showAlert("", "*" + message + " is required");
	}

	/**
	 * Resets the male and female buttons to the unselected look, then highlights the chosen one.
	 * Only male also gets the darker text colour. acceptTermsButton is never reset here, so its styling
	 * stays as last set.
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
		}
	}
}
