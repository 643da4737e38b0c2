// Stand-in for appcompat's AlertDialog list item click listener (not served): tells the builder's listener, then dismisses.
package k;

import android.view.View;
import android.widget.AdapterView;

public class c implements AdapterView.OnItemClickListener {
    public final d params;
    public final f_2 controller;

    public c(d params, f_2 controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.l.onClick(controller.dialog, position);
        if (!params.n) {
            controller.dialog.dismiss();
        }
    }
}
