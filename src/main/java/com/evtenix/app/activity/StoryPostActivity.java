/*
 * Lets the user pick an image for a story post and previews it. startCrop launches a CropRequest
 * with a fixed 4:5 aspect, 1080 by 1080 output and a 512 KB cap, and records skipCrop. The result
 * returns through onActivityResult with request code 101, which keeps the file, opens the caption
 * dialog unless skipCrop is set, then calls showPreview. showPreview reads the mode field to
 * choose one of three layouts. onCreate binds the views, wires the buttons to
 * StoryPostClickListener codes and sizes the picker tiles from the screen width.
 */
package com.evtenix.app.activity;

import app.common.ProfileDialogListener;

import dispatch.CaptionPrompt;

import app.fenrevo.listeners.StoryPostClickListener;

import colors.ColorHelper;

import app.profile.ProfileRepository;

import crop.CropRequest;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import base.PagerHost;

import com.evtenix.app.R;

public class StoryPostActivity extends PagerHost {
    public final static int defaultCode = 0;

    /**
     * Holds the cropped file from the last successful result and stays null until one arrives.
     */
    public File selectedFile = null;
    /**
     * Chooses the preview layout. showPreview handles 1, 2 and 3 and leaves the views unchanged
     * for any other value, including the initial 0.
     */
    public int mode = 0;
    /**
     * Read in onActivityResult to decide whether the caption dialog opens after cropping.
     */
    public boolean skipCrop = false;

    /**
     * Both fields hold this activity and are assigned in onCreate.
     */
    public StoryPostActivity thisActivity, dialogContext;

    // Model Loaders
    public final ProfileRepository profileRepository = new ProfileRepository();

    // View Variables
    public TextView titleText, captionText;
    public ImageView galleryButton, cameraButton, previewImage, secondaryPreview;
    public Button removeButton, postButton;
    public RelativeLayout cardLayout, placeholderLayout, previewLayout;

    // Utility Method
    public void startCrop(boolean skipCrop)
    {
        CropRequest cropRequest = new CropRequest(StoryPostActivity.this);
        cropRequest.aspectX = 4;
        cropRequest.aspectY = 5;
        cropRequest.fixedAspect = true;
        cropRequest.maxFileSize = 512 * 1024; // 512 KB
        cropRequest.outputWidth = 1080;
        cropRequest.outputHeight = 1080;
        cropRequest.start();

        // Stored after the request is started; onActivityResult reads it when the result comes
        // back.
        this.skipCrop = skipCrop;

        return;
    }

    public void showConfirmDialog() {
        // The dialog starts with the caption view's current text, and a new CaptionPrompt for this
        // activity is placed in its holder.
        ProfileDialogListener captionDialog = new ProfileDialogListener(dialogContext, captionText.getText().toString());
        captionDialog.holder = new CaptionPrompt(StoryPostActivity.this);

        Dialog dialog = (Dialog) captionDialog.dialog;
        if (!dialog.isShowing())
            dialog.show();

        return;
    }

    public void showPreview(Uri fileUri) {
        switch (mode) {
            case 1:
                // Mode 1 uses a white card and shows the main preview image with the caption; both
                // are clickable, with codes 0 and 1.
                cardLayout.setBackgroundColor(ColorHelper.getColor(thisActivity, R.color.white));
                titleText.setTextColor(ColorHelper.getColor(thisActivity, R.color.black));
                previewLayout.setBackgroundColor(ColorHelper.getColor(thisActivity, R.color.white));

                // In every handled mode, the placeholder is hidden and the preview area and post
                // button are shown.
                placeholderLayout.setVisibility(View.GONE);
                previewLayout.setVisibility(View.VISIBLE);

                previewImage.setVisibility(View.VISIBLE);
                secondaryPreview.setVisibility(View.GONE);
                captionText.setVisibility(View.VISIBLE);
                postButton.setVisibility(View.VISIBLE);

                previewImage.setImageURI(fileUri);
                previewImage.setOnClickListener(new StoryPostClickListener(StoryPostActivity.this, 0));
                captionText.setOnClickListener(new StoryPostClickListener(StoryPostActivity.this, 1));

                break;

            case 2:
                // Mode 2 uses a white card and shows the secondary preview instead of the main
                // one, with no caption; the secondary image gets code 2.
                cardLayout.setBackgroundColor(ColorHelper.getColor(thisActivity, R.color.white));
                titleText.setTextColor(ColorHelper.getColor(thisActivity, R.color.black));
                previewLayout.setBackgroundColor(ColorHelper.getColor(thisActivity, R.color.white));

                placeholderLayout.setVisibility(View.GONE);
                previewLayout.setVisibility(View.VISIBLE);

                previewImage.setVisibility(View.GONE);
                secondaryPreview.setVisibility(View.VISIBLE);
                captionText.setVisibility(View.GONE);
                postButton.setVisibility(View.VISIBLE);

                secondaryPreview.setImageURI(fileUri);
                secondaryPreview.setOnClickListener(new StoryPostClickListener(StoryPostActivity.this, 2));

                break;

            case 3:
                // Mode 3 uses a primary-coloured card and shows only the caption, clickable with
                // code 3; fileUri is not displayed.
                cardLayout.setBackgroundColor(ColorHelper.getColor(thisActivity, R.color.primary));
                titleText.setTextColor(ColorHelper.getColor(thisActivity, R.color.black));
                previewLayout.setBackgroundColor(ColorHelper.getColor(thisActivity, R.color.primary));

                placeholderLayout.setVisibility(View.GONE);
                previewLayout.setVisibility(View.VISIBLE);

                previewImage.setVisibility(View.GONE);
                secondaryPreview.setVisibility(View.GONE);
                captionText.setVisibility(View.VISIBLE);
                captionText.setOnClickListener(new StoryPostClickListener(StoryPostActivity.this, 3));
                postButton.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with request code 101 is handled. data is used without a null
        // check, so such a result must carry a Uri.
        if (requestCode == 101 && resultCode == RESULT_OK) // Crop result
        {
            Uri fileUri = data.getData();
            // The Uri's path is turned directly into a File, which points at the file on disk for
            // a file: Uri.
            String filePath = fileUri.getPath();
            selectedFile = new File(filePath);

            // Confirm unless skipped
            if (!skipCrop) {
                // The dialog opens before showPreview runs, so the preview is updated behind it.
                showConfirmDialog();
            }

            // Preview
            showPreview(fileUri);
        }
    }

    // Activity Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_post);

        thisActivity = this;
        dialogContext = this;

        // Close Button
        Button closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new StoryPostClickListener(StoryPostActivity.this, 4));

        // Initialize Views
        RelativeLayout headerLayout = findViewById(R.id.header);
        cardLayout = findViewById(R.id.card);
        titleText = findViewById(R.id.title_text);

        placeholderLayout = findViewById(R.id.placeholder);

        galleryButton = findViewById(R.id.gallery_button);
        galleryButton.setOnClickListener(new StoryPostClickListener(StoryPostActivity.this, 5));

        cameraButton = findViewById(R.id.camera_button);
        cameraButton.setOnClickListener(new StoryPostClickListener(StoryPostActivity.this, 6));

        removeButton = findViewById(R.id.remove_button);
        removeButton.setOnClickListener(new StoryPostClickListener(StoryPostActivity.this, 7));

        previewLayout = findViewById(R.id.preview);

        previewImage = findViewById(R.id.preview_image);
        secondaryPreview = findViewById(R.id.secondary_preview);

        captionText = findViewById(R.id.caption_text);
        postButton = findViewById(R.id.post_button);
        postButton.setOnClickListener(new StoryPostClickListener(StoryPostActivity.this, 8));

        // Dynamic Layout
        Resources resources = getApplicationContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // Tiles are half the screen width and 1.3 times that tall. On a 1080-pixel-wide screen,
        // halfWidth is 540, giving tiles of 540 by 702.
        float halfWidth = metrics.widthPixels / 2f;
        int width = (int) halfWidth;
        int height = (int) (1.3f * halfWidth);

        // Layout Params
        galleryButton.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        // These LinearLayout.LayoutParams assume the three buttons sit inside LinearLayout
        // parents.
        cameraButton.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        removeButton.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }
}
