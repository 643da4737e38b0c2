// Stand-in for an image pick-and-crop library (not served): the screen it opens asks the system for an image, crops it
// to the requested ratio around its centre, scales it within the maximum size, compresses it as JPEG under the byte
// limit and answers request 101 with the file's Uri, as the library does.
package crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CropActivity extends Activity {

    static void start(Activity activity, float ratioX, float ratioY, long maxSize, int maxWidth, int maxHeight) {
        activity.startActivityForResult(new Intent(activity, CropActivity.class).putExtra("ratioX", ratioX).putExtra("ratioY", ratioY)
                .putExtra("maxSize", maxSize).putExtra("maxWidth", maxWidth).putExtra("maxHeight", maxHeight), 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent in = getIntent();
        try (InputStream stream = resultCode == RESULT_OK && data != null && data.getData() != null
                ? getContentResolver().openInputStream(data.getData()) : null) {
            Bitmap image = stream == null ? null : BitmapFactory.decodeStream(stream);
            if (image == null) {
                setResult(RESULT_CANCELED);
            } else {
                float ratio = in.getFloatExtra("ratioX", 1) / in.getFloatExtra("ratioY", 1);
                int width = Math.min(image.getWidth(), Math.round(image.getHeight() * ratio));
                int height = Math.min(image.getHeight(), Math.round(width / ratio));
                image = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
                float scale = Math.min(1f, Math.min(in.getIntExtra("maxWidth", width) / (float) width, in.getIntExtra("maxHeight", height) / (float) height));
                image = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                for (int quality = 95; ; quality -= 10) {
                    jpeg.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
                    if (quality <= 15 || jpeg.size() <= in.getLongExtra("maxSize", Long.MAX_VALUE)) {
                        break;
                    }
                }
                File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    jpeg.writeTo(out);
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            }
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
