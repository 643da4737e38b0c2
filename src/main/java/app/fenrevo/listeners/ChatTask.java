/*
 * Socket.IO listener for ChatActivity whose mode picks the work. Mode 0 subscribes chatListener to
 * the chat event for the stored profile, and any other mode forwards the event arguments to the UI
 * thread.
 */
package app.fenrevo.listeners;

import app.dispatch.TaskRunner;
import app.media.AppHelper;
import model.UserProfile;
import com.evtenix.app.activity.ChatActivity;
import io.socket.emitter.Emitter;

public final class ChatTask implements Emitter.Listener {
    public final int mode; public final ChatActivity activity;
public ChatTask(ChatActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void call(Object... args) {
        switch(mode) {
            case 0: {
                UserProfile profile = AppHelper.getInstance().getProfile(activity.getApplicationContext());
                // Subscribes only when a profile exists and its userId is non-null; the event name
                // itself is built from profile.id.
                if (profile != null) {
                    if (profile.userId != null) {
                        ChatActivity chatActivity = activity;
                        chatActivity.socket.on("chat-" + profile.id, chatActivity.chatListener);
                    }
                }
            return;
            }
            default: {
                // The raw event arguments go unchanged to TaskRunner mode 3.
                TaskRunner task=new TaskRunner(this,3,args);
                activity.runOnUiThread(task);
            }
        }
    }
}
