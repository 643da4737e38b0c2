/*
 * Lets the user pick two images, each cropped to a 4:5 ratio within 1080 by 1080 pixels and 512
 * KB. Each image is shown in a dialog next to a randomly chosen numbered avatar. takePhoto and
 * chooseFromGallery set pickingProfilePhoto and then start the cropper. onActivityResult uses that
 * flag to choose a branch when request code 101 returns OK. The first branch stores photoFile,
 * picks avatarIndex from the profile's gender and opens cropDialog. The second stores photoUri and
 * verifyFile, closes any open dialog, and opens confirmDialog showing the same avatar beside the
 * new image.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.UploadPhotoClickListener;
import app.fenrevo.listeners.ValueCallback;
import app.media.AppHelper;
import app.profile.ProfileRepository;
import app.support.CallbackAdapter;

import com.evtenix.app.R;

import helper.ActivityHelper;

import model.UserProfile;

import crop.CropBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.Random;

import base.PagerHost;

public class UploadPhotoActivity extends PagerHost {
  /**
   * Set to this in onCreate and used as the context for both dialogs.
   */
  public UploadPhotoActivity self;
  public ImageView profileImage;
  public Dialog cropDialog;
  public Dialog confirmDialog;
  public Button doneButton;
  public Button continueButton;

  public File photoFile = null;
  public File verifyFile = null;
  public Uri photoUri = null;

  /**
   * Records which branch of onActivityResult the next crop result takes: true for the first
   * dialog, false for the second.
   */
  public boolean pickingProfilePhoto = true;
  public final ProfileRepository profileRepository = new ProfileRepository();

  public boolean fromEditProfile = false;

  public UserProfile profile;
  /**
   * Zero until the first branch picks a value from 1 to 20.
   */
  public int avatarIndex = initialAvatar;
  public static final int initialAvatar = 0, REQUEST_MODE = 0, UNSET_VALUE = 0;

  /**
   * Same crop settings as chooseFromGallery; only the flag differs, so the two must be changed
   * together.
   */
  public final void takePhoto() {
    pickingProfilePhoto = true;
    CropBuilder builder = new CropBuilder(this);
    builder.ratioX = 4f;
    builder.ratioY = 5f;
    builder.useMax = true;
    // 512 * 1024 = 524288 bytes.
    builder.maxSize = 512 * 1024L;
    builder.maxWidth = 1080;
    builder.maxHeight = 1080;
    builder.start();
  }

  public final void chooseFromGallery() {
    pickingProfilePhoto = false;
    CropBuilder builder = new CropBuilder(this);
    builder.ratioX = 4f;
    builder.ratioY = 5f;
    builder.useMax = true;
    builder.maxSize = 512 * 1024L;
    builder.maxWidth = 1080;
    builder.maxHeight = 1080;
    builder.start();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
    super.onActivityResult(requestCode, resultCode, resultData);
    // Any other request code, or a cancelled crop, is ignored.
    if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
      final Uri imageUri = resultData.getData();

      if (pickingProfilePhoto) {
        String selectedImagePath;

        profileImage.setImageURI(imageUri);
        selectedImagePath = imageUri.getPath();
        photoFile = new File(selectedImagePath);

        Resources resources = getApplicationContext().getResources();
        float scale = resources.getDisplayMetrics().density;

        cropDialog = new Dialog(self);
        cropDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        cropDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through its buttons or code.
        cropDialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(self);
        View dialogLayout = inflater.inflate(R.layout.avatar_dialog_layout, null);
        // Converts a 300 by 540 dp box to pixels, rounding by adding 0.5. At density 2.0 this
        // gives 600 by 1080 pixels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (300 * scale + 0.5f), (int) (540 * scale + 0.5f));

        cropDialog.addContentView(dialogLayout, layoutParams);

        dialogLayout.setBackgroundResource(R.drawable.dialog_background);

        String selectedGender = profile.getGender();
        ProfileRepository.instance.getClass();
        int[] defaultIndices = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        int[] genderIndices = {11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
        // The comparison is exact and case-sensitive. "Male" draws from 11 to 20, and every other
        // value, including the "Female" default, draws from 1 to 10.
        if (selectedGender.equals("Male")) {
          avatarIndex = genderIndices[new Random().nextInt(genderIndices.length)];
        } else {
          avatarIndex = defaultIndices[new Random().nextInt(defaultIndices.length)];
        }

        ImageView selectedAvatar = dialogLayout.findViewById(R.id.avatarDisplay);
        // Builds a name such as "14.jpg" from the chosen index.
        String avatarFileName = avatarIndex + ".jpg";
        AppHelper.getLargeInstance().loadHostImage(getApplicationContext(), avatarFileName, selectedAvatar);

        Button cropButton = dialogLayout.findViewById(R.id.cropButton);
        cropButton.setOnClickListener(new UploadPhotoClickListener(this, 2));

        Button keepButton = dialogLayout.findViewById(R.id.keepButton);
        keepButton.setOnClickListener(new UploadPhotoClickListener(this, 3));

        if (!cropDialog.isShowing()) {
          cropDialog.show();
        }
      } else {
        photoUri = imageUri;
        String selectedImagePath;
        selectedImagePath = imageUri.getPath();
        verifyFile = new File(selectedImagePath);

        // Any dialog still showing is closed before the new one is built, so two dialogs never
        // stay stacked.
        if (cropDialog != null) {
          if (cropDialog.isShowing()) {
            cropDialog.cancel();
            cropDialog.dismiss();
          }
        }

        if (confirmDialog != null) {
          if (confirmDialog.isShowing()) {
            confirmDialog.cancel();
            confirmDialog.dismiss();
          }
        }

        Resources resources = getApplicationContext().getResources();
        float scale = resources.getDisplayMetrics().density;

        confirmDialog = new Dialog(self);
        confirmDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(self);
        View dialogLayout = inflater.inflate(R.layout.preview_dialog_layout, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (300 * scale + 0.5f), (int) (540 * scale + 0.5f));

        confirmDialog.addContentView(dialogLayout, layoutParams);

        dialogLayout.setBackgroundResource(R.drawable.dialog_background);
        ImageView avatarPreview = dialogLayout.findViewById(R.id.avatarPreview);
        ImageView imagePreview = dialogLayout.findViewById(R.id.imagePreview);
        // Reuses the index from the first branch; if that branch never ran this is "0.jpg".
        String avatarFileName = avatarIndex + ".jpg";
        AppHelper.getLargeInstance().loadHostImage(getApplicationContext(), avatarFileName, avatarPreview);

        imagePreview.setImageURI(photoUri);

        Button confirmButton = dialogLayout.findViewById(R.id.useAvatarButton);
        confirmButton.setOnClickListener(new UploadPhotoClickListener(this, 0));

        Button chooseButton = dialogLayout.findViewById(R.id.chooseButton);
        chooseButton.setOnClickListener(new UploadPhotoClickListener(this, 1));

        if (!confirmDialog.isShowing()) {
          confirmDialog.show();
        }
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_upload_photo);
    self = this;
    new ActivityHelper(this);
    new CallbackAdapter(this);
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      profile = (UserProfile) bundle.get("profile");
      fromEditProfile = bundle.getBoolean("fromEditProfile");
    }
    // A missing profile or an empty gender is replaced by a new profile with gender "Female", so
    // later avatar picks come from 1 to 10.
    if (profile == null || profile.getGender().equals("")) {
      profile = new UserProfile();
      profile.gender = "Female";
    }
    profileImage = findViewById(R.id.cover);
    profileImage.setOnClickListener(new UploadPhotoClickListener(this, 4));
    doneButton = findViewById(R.id.buttonDone);
    doneButton.setOnClickListener(new UploadPhotoClickListener(this, 5));
    Button backButton = findViewById(R.id.buttonBack);
    backButton.setOnClickListener(new UploadPhotoClickListener(this, 6));
    continueButton = findViewById(R.id.buttonContinue);
    continueButton.setOnClickListener(new UploadPhotoClickListener(this, 7));
    // Opened from profile editing, the screen shows Done and hides Continue; otherwise the
    // layout's defaults apply.
    if (fromEditProfile) {
      doneButton.setVisibility(View.VISIBLE);
      continueButton.setVisibility(View.GONE);
    }

    m().a(this, new ValueCallback(1, !fromEditProfile));
  }
}
