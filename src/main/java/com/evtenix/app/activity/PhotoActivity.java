/*
 * Full-screen image viewer. The isUrl extra chooses between loading imageUrl through Glide after
 * Backend.url resolves it and showing the Uri from the image extra directly.
 */
package com.evtenix.app.activity;

import app.fenrevo.listeners.GenericClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evtenix.app.R;

import com.bumptech.glide.RequestManager;

import app.http.Backend;

import k.j_2;

/**
 * Full-screen viewer for a single photo. Accepts either a remote image URL or
 * an image Uri passed through the intent extras.
 */
public class PhotoActivity extends j_2 {
    public static final int PHOTO_DEFAULT_STATE = 0;
    public ImageView photoView;
	
	
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u().g(1);
        // The fullscreen flag is set before setContentView, so the layout is shown without the
        // status bar from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_activity);

        photoView = findViewById(R.id.plImag);
        photoView.setOnClickListener(new GenericClickListener(this, 2));

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // isUrl defaults to false when missing, so any extras without it go to the Uri branch.
            boolean isUrl = extras.getBoolean("isUrl");
            if (isUrl) {
                Context applicationContext = getApplicationContext();
                String imageUrl = extras.getString("imageUrl");
                ImageView view = photoView;
                // Any exception while starting the Glide request is printed and the view is left
                // empty, so the screen still opens.
                try {
                    RequestManager requestManager = Glide.with(applicationContext);
                    // skipMemoryCache(false) leaves Glide's memory cache on for this request.
                    requestManager.as(Drawable.class).load(Backend.url(imageUrl)).skipMemoryCache(false).into(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Uri pictureUri = (Uri) extras.get("image");
                photoView.setImageURI(pictureUri);
            }
        }

    }

  
}
