/*
 * Runnable that carries three untyped objects and casts them by mode, so a caller must pass the
 * exact types its mode expects or run throws ClassCastException. Mode 0 chooses the next screen
 * after CheckActivity, and mode 1 opens a report-and-block confirmation for a post. Mode 2
 * installs an executor on the EmojiCompat configuration. The default runs service.b on an intent
 * and then always completes the wrapper.
 */
package app.fenrevo.listeners;

import android.content.Intent;

import app.common.ProfileDialogListener;
import app.adapters.PostAdapter;
import app.adapters.RequestViewHolder;
import dialogs.ConfirmDialog;
import app.model.HmuItem;
import com.evtenix.app.activity.CheckActivity;
import com.evtenix.app.activity.HomeActivity;
import com.evtenix.app.activity.ProfileCreateActivity;

import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredTask implements Runnable {
    public final int mode; public final Object first, second, third;
public DeferredTask(Object first, Object second, Object third, int mode) { this.mode = mode; this.first = first; this.second = second; this.third = third; }
    @Override
    public final void run() {
        switch(mode) {
            case 0: {
                CheckActivity activity=(CheckActivity)first; Intent intent;
                // ProfileCreateActivity opens only when second is true and third is false.
                // (true,false) goes there, while (true,true) and (false, either) go to
                // HomeActivity. A null Boolean throws on unboxing.
                if((boolean)(second)&&!((boolean)third)) {
                    intent=new Intent(activity.getApplicationContext(), ProfileCreateActivity.class);
                }
                else { intent=new Intent(activity.getApplicationContext(), HomeActivity.class)
                ; }
                activity.startActivity(intent);
                return;
            }
            case 1: {
                    ProfileDialogListener listener=(ProfileDialogListener)first;
                    HmuItem item=(HmuItem)second;
                    ConfirmDialog dialog=new ConfirmDialog(((PostAdapter)listener.adapter).context,"Report Post","Do you want to report the Post and block "+item.user.getName()+"?","Report and Block","Cancel",2131165347);
                    // The confirm action is a new ProfileDialogListener in mode 9 wrapping the
                    // current listener, the view holder and the item; what happens on confirm is
                    // left to that listener.
                    dialog.listener=new ProfileDialogListener(listener,(RequestViewHolder)third,item,9,false);
                    dialog.show();
                }
                return;
            case 2: {
                    d1.b_2 utils=(d1.b_2)second;
                    P0.f_2 initializer=(P0.f_2)first;
                    ThreadPoolExecutor executorService=(ThreadPoolExecutor)third;
                    try{
                        d0.g_2 config= B5.j_2.e(initializer.u);
                        if(config!=null){
                            // The executor is written while holding the lock object x, before
                            // a(...) is called with it.
                            synchronized (((d0.r_2)(d0.j_2)config.b).x){
                                ((d0.r_2)(d0.j_2)config.b).z=executorService;
                            }
                            ((d0.j_2)config.b).a(new d0.m_2(utils,executorService));
                        }else{
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                    }catch (Throwable t){
                        utils.r(t);
                        executorService.shutdown();
                    }
                }
                return;
            default: {
                    Intent intent=(Intent)second;
                    n3.h_2 completerWrapper=(n3.h_2)third;
                    final r4.f_2 service = (r4.f_2)first;
                    try {
                        service.b(intent);
                    } finally {
                        completerWrapper.b(null);
                    }
            }
        }
    }
}
