/*
 * Mixes three unrelated jobs. First, opening or sharing the app's store page. Second, the verify
 * screen's code submission, whose server answer comes back through answer onto the UI thread.
 * Third, static readers for tagged parcel fields. Each reader calls size first, so an extended
 * size int is consumed before the payload. Readers that take a payload then jump to the field's
 * end, and a record's fields are meant to be read between readHeader and checkEnd using the end it
 * returned.
 */
package helper;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Static helpers. The read* methods read one tagged field of a safe-parcel record: the tag's high
 * 16 bits give the field size, or 0xFFFF when the size follows as an int.
 */
public final class ActivityHelper {
    /**
     * submit casts this to VerifyActivity, so submit works only on a helper built with that
     * screen.
     */
    public final android.content.Context context;

    /** The screens keep one bound to themselves; it holds the context only. */
    public ActivityHelper(android.content.Context context) {
        this.context = context;
    }

    /** Settings' last row: opens the app's store page. */
    public static void open(android.app.Activity activity, int option) {
        // The store page address is built from this app's package name and opened with
        // ACTION_VIEW.
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    /**
     * The verify screen's code submission: the typed code goes with the saved email and country. Success closes the
     * screen (as its Done button does); a refusal shows the server's message in the screen's errors dialog.
     */
    public void submit() {
        com.evtenix.app.activity.VerifyActivity screen = (com.evtenix.app.activity.VerifyActivity) context;
        forms.FormBuilder form = new forms.FormBuilder(6);
        form.add("email", app.media.AppHelper.getEmail(screen));
        // The typed code is trimmed, so spaces around it never reach the server.
        form.add("code", screen.codeInput.getText().toString().trim());
        form.add("country", app.media.AppHelper.getCountryCode(screen));
        // The callbacks may arrive off the main thread, which is why answer posts its view work
        // with runOnUiThread.
        app.profile.ProfileRepository.instance.sendAction(screen, "https://backend.example/api/user/verify", "POST", form.build(), new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException {
                // A body that is not JSON reads as success false with an empty message, so the
                // errors dialog then shows an empty message.
                String body = response.body().string();
                answer(screen, app.ui.TextFormatter.getBoolean(body, "success"), calls.RequestExecutor.readString(body, "message"));
            }

            @Override
            public void onFailure(okhttp3.Call call, java.io.IOException error) {
                // A network failure shows a fixed generic message instead of one from the server.
                answer(screen, false, "Oh! something went wrong");
            }
        });
    }

    /**
     * Static and package-private so the anonymous callback in submit can reach it; it touches
     * views only inside runOnUiThread.
     */
    static void answer(com.evtenix.app.activity.VerifyActivity screen, boolean verified, String message) {
        screen.runOnUiThread(() -> {
            // The progress view is hidden on both outcomes before anything else happens.
            screen.progressView.setVisibility(android.view.View.GONE);
            if (verified) {
                // Success goes through the back-press dispatcher, the same path as the system back
                // button, so a registered back callback can still intercept it.
                screen.getOnBackPressedDispatcher().onBackPressed();
            } else {
                screen.errors.showMessage("", message);
            }
        });
    }

    /** Profile screen start-up hook; the window is already set up by the screen itself. */
    public static void configure(android.app.Activity activity, int flags) {
    }

    public static int size(Parcel parcel, int tag) {
        // When the tag's high 16 bits are all ones, the size follows as an int, which this call
        // reads and so advances the parcel. Otherwise the size is those high bits, so tag
        // 0x00080003 gives 8 and nothing more is read.
        return (tag & 0xFFFF0000) != 0xFFFF0000 ? (tag >> 16) & 0xFFFF : parcel.readInt();
    }

    public static int readHeader(Parcel parcel) {
        int tag = parcel.readInt();
        int size = size(parcel, tag);
        int start = parcel.dataPosition();
        // The tag's low 16 bits must equal the header value checked here; anything else is not an
        // object header.
        if ((char) tag != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(tag));
        }
        int end = start + size;
        // end < start catches a negative or overflowing size, and end past dataSize catches a size
        // that runs beyond the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void checkEnd(Parcel parcel, int end) {
        // Called after a record's fields are read: the position must land exactly on the end that
        // readHeader returned.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static void skipField(Parcel parcel, int tag) {
        // Skips the payload without reading it; size first consumes an extended size int when
        // there is one.
        parcel.setDataPosition(parcel.dataPosition() + size(parcel, tag));
    }

    public static boolean readBoolean(Parcel parcel, int tag) {
        // size is called only to step past an extended size int; the value itself is a single int
        // where nonzero means true.
        size(parcel, tag);
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int tag) {
        size(parcel, tag);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int tag) {
        size(parcel, tag);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int tag) {
        int size = size(parcel, tag);
        int start = parcel.dataPosition();
        // A zero size means the field is absent, so null is returned and nothing is read.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumping to start + size skips any padding after the payload, so the next tag is read
        // from the right place.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(Parcel parcel, int tag) {
        int size = size(parcel, tag);
        int start = parcel.dataPosition();
        // Follows the same rules as readString: null on a zero size, and a jump to the field's end
        // after reading.
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] readByteArray(Parcel parcel, int tag) {
        int size = size(parcel, tag);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int tag) {
        int size = size(parcel, tag);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Parcelable readParcelable(Parcel parcel, int tag, Parcelable.Creator creator) {
        int size = size(parcel, tag);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads from the current position; the jump afterwards leaves the parcel at
        // the field's end whatever the creator consumed.
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Share-or-rate options: 1 shares the app's store link, any other opens its store page. */
    public static void handleOption(android.app.Activity activity, int option) {
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        android.content.Intent intent;
        // Option 1 wraps a text share of the store link in a chooser titled "Share App"; every
        // other value views the link instead.
        if (option == 1) {
            intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, link);
            intent = android.content.Intent.createChooser(intent, "Share App");
        } else {
            intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link));
        }
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
