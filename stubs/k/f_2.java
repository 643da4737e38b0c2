// Stand-in for appcompat's AlertController (not served): the parts the dialog shows, applied by k.g_2.
package k;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class f_2 {
    public final DialogInterface dialog;
    public CharSequence e;
    public ListView f;
    public View g;
    public int h;
    public boolean i;
    public CharSequence l;
    public Message m;
    public Drawable n;
    public int q;
    public Drawable r;
    public ImageView s;
    public TextView t;
    public View v;
    public ListAdapter w;
    public int x = -1;
    public int z;
    public int A;
    public int B;

    /** Button clicks arrive here as messages: what = the button, obj = its listener. */
    public final Handler D = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A message carrying the dialog itself does nothing here, where appcompat's button
            // handler dismisses the dialog on such a message.
            if (msg.obj instanceof DialogInterface.OnClickListener) {
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
            }
        }
    };

    public f_2(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
