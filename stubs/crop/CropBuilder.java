// Stand-in for an image pick-and-crop library (not served): asks the system for an image; the result comes back to
// the screen's onActivityResult under request code 101. Crop ratio and size limits are kept, not applied.
package crop;

import android.app.Activity;
import android.content.Intent;

public class CropBuilder {
    public final Activity activity;
    public float ratioX, ratioY;
    public boolean useMax;
    public long maxSize;
    public int maxWidth, maxHeight;

    public CropBuilder(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 101);
    }
}
