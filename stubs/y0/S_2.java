// Stand-in name for RecyclerView.ViewHolder (served), as the app's row base class.
package y0;

import android.view.View;
import app.recycler.RecyclerViewHolder;

public abstract class S_2 extends RecyclerViewHolder {
    /** itemView. */
    public final View a;

    public S_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
