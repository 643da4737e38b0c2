/*
 * Checks the launcher. With no saved token its two buttons start log-in and sign-up, and with a
 * saved token it forwards straight to LoadingActivity. The first test also renders the launcher to
 * a PNG under target, which is why the class runs in NATIVE graphics mode, where Robolectric draws
 * real pixels.
 */
package com.evtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evtenix.app.activity.LoadingActivity;
import com.evtenix.app.activity.LoginActivity;
import com.evtenix.app.activity.MainActivity;
import com.evtenix.app.activity.SignUpActivity;

import app.media.AppHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The launcher screen starts, and its buttons open log-in and sign-up; the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void launcherOpensLogInAndSignUp() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        // Rendered before any click, so the image shows the screen as first opened.
        saveScreen(root, new File("target/start-screen.png"));

        main.findViewById(R.id.btnSigninFB).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnSignUp).performClick();
        assertEquals(SignUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesStraightToLoading() {
        // The token is saved before the activity is built, so it is already there when
        // MainActivity starts.
        AppHelper.saveToken(org.robolectric.RuntimeEnvironment.getApplication(), "t");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first intent the launcher starts must be for LoadingActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
    }

    static void saveScreen(View root, File file) throws Exception {
        // Measuring and laying out at exactly 1080 by 1920 sizes the view tree to match the bitmap
        // before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // ARGB_8888 uses 4 bytes per pixel, so 1080 × 1920 × 4 is 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target directory if it is missing, since FileOutputStream cannot create
        // parent directories.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file shows the bitmap was encoded and written.
        assertTrue(file.length() > 0);
    }
}
