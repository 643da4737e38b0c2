// Stand-in for appcompat's AlertController.CheckedItemAdapter (not served): an ArrayAdapter with stable ids.
package k;

import android.content.Context;
import android.widget.ArrayAdapter;

public class e_2 extends ArrayAdapter<CharSequence> {
    public e_2(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        // Null items give an empty list here; appcompat's adapter throws instead.
        super(context, resource, textViewResourceId, objects == null ? new CharSequence[0] : objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
