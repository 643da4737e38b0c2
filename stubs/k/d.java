// Stand-in for appcompat's AlertDialog.Builder params (not served): the fields the dialog is made from.
package k;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public class d {
    public final Context a;
    public final LayoutInflater b;
    public Drawable c;
    public CharSequence d;
    public View e;
    public CharSequence f;
    public Object g;
    public DialogInterface.OnCancelListener h;
    public DialogInterface.OnDismissListener i;
    public DialogInterface.OnKeyListener j;
    public ListAdapter k;
    public DialogInterface.OnClickListener l;
    public View m;
    public boolean n;
    public int o = -1;

    /**
     * Appcompat's params also set the dialog cancelable here; this stub keeps no such flag.
     */
    public d(Context context) {
        this.a = context;
        this.b = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
