package app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.RecyclerViewHolder;

/**
 * Views are looked up once, and the layout must contain all four ids or the fields are null.
 */
public final class AccountViewHolder extends RecyclerViewHolder {
    public final ImageView avatar;
    public final TextView name;
    public final TextView dateText;
    public final Button actionButton;

    public AccountViewHolder(View view) {
        super(view);
        this.avatar = (ImageView) view.findViewById(2131296585);
        this.name = (TextView) view.findViewById(2131296996);
        this.dateText = (TextView) view.findViewById(2131296986);
        this.actionButton = (Button) view.findViewById(2131296423);
    }
}
