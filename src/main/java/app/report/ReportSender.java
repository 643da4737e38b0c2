/*
 * Static helpers that take a username from a profile or a chat and either put it on the clipboard
 * with a toast or open the share chooser. send reuses copyUsername.
 */
package app.report;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Hands a profile's social username on: copied to the clipboard or shared to another app. */
public final class ReportSender {
    public static void copyUsername(Context context, String username) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "username" and holds the bare handle, with no platform prefix.
        clipboard.setPrimaryClip(ClipData.newPlainText("username", username));
        Toast.makeText(context, "Username copied: " + username, Toast.LENGTH_SHORT).show();
    }

    /** Shares "<platform>: @username" through the system chooser. */
    public static void sendReport(Context context, String username, String profileId, String platform) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // A platform "X" and a username "sam" give the shared text "X: @sam".
        send.putExtra(Intent.EXTRA_TEXT, platform + ": @" + username);
        // The chooser's title is the platform name itself.
        Intent chooser = Intent.createChooser(send, platform);
        // NEW_TASK lets the chooser start from a context that is not an activity, such as the
        // application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** A username received in a chat (accepted request): copied for the reader. */
    public static void send(Context context, String username, String fromProfileId, String toProfileId) {
        copyUsername(context, username);
    }
}
