// Stand-in for appcompat's AlertDialog (not served): the platform AlertDialog, set up from its controller z.
package k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;

public class g_2 extends AlertDialog {
    public final f_2 z = new f_2(this);

    public g_2(Context context, int theme) {
        super(context, i(context, theme));
    }

    /** The theme itself when it is a resource id, else the context's alertDialogTheme. */
    public static int i(Context context, int theme) {
        if (((theme >>> 24) & 255) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        // Resolves the platform alertDialogTheme attribute, where appcompat's dialog resolves its
        // own attribute of that name.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (z.v != null) {
            setCustomTitle(z.v);
        } else if (z.e != null) {
            setTitle(z.e);
        }
        if (z.r != null) {
            setIcon(z.r);
        }
        if (z.l != null) {
            setButton(DialogInterface.BUTTON_NEGATIVE, z.l, z.m);
        }
        if (z.g != null) {
            setView(z.g);
        } else if (z.f != null) {
            if (z.w != null) {
                z.f.setAdapter(z.w);
            }
            if (z.x >= 0) {
                z.f.setItemChecked(z.x, true);
            }
            setView(z.f);
        }
        super.onCreate(savedInstanceState);
    }
    public static void e(String p0, java.io.IOException p1) {
    }
}
