// Stand-in for an image pick-and-crop library (not served): the request the screens build; CropActivity does the work
// and answers request 101 with the cropped file.
package crop;

import android.app.Activity;

public class CropRequest {
    public final Activity activity;
    public int aspectX, aspectY;
    public boolean fixedAspect;
    public long maxFileSize;
    public int outputWidth, outputHeight;

    public CropRequest(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        CropActivity.start(activity, aspectX, aspectY, maxFileSize, outputWidth, outputHeight);
    }
}
