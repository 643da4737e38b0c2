package app.fenrevo.listeners;

import app.dispatch.TaskRunner;
import app.media.AppHelper;
import model.UserProfile;
import com.evtenix.app.activity.ChatActivity;

public final class ChatTask implements p5.a_2 {
    public final int mode; public final ChatActivity activity;
public ChatTask(ChatActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void a(Object... args) {
        switch(mode) {
            case 0: {
                UserProfile profile = AppHelper.getInstance().getProfile(activity.getApplicationContext());
                if (profile != null) {
                    if (profile.userId != null) {
                        ChatActivity chatActivity = activity;
                        chatActivity.socket.f("chat-" + profile.id, chatActivity.chatListener);
                    }
                }
            return;
            }
            default: {
                TaskRunner task=new TaskRunner(this,3,args);
                activity.runOnUiThread(task);
            }
        }
    }
}
