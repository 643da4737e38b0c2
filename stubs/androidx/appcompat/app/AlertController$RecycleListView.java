// Stand-in for appcompat's AlertController.RecycleListView (not served): a plain ListView.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController$RecycleListView extends ListView {
    public AlertController$RecycleListView(Context context) {
        super(context);
    }

    /**
     * Reads no attributes of its own; appcompat's version also reads its no-title and no-button
     * paddings here.
     */
    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
