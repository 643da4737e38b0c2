// Stand-in for an image pick-and-crop library (not served): the request the screens build; CropActivity does the work
// and answers request 101 with the cropped file.
package crop;

import android.app.Activity;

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
        CropActivity.start(activity, ratioX, ratioY, maxSize, maxWidth, maxHeight);
    }
}
