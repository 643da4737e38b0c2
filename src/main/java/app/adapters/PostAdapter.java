/*
 * Binds a list of HmuItem posts into item_profile rows showing the author's image, name with age,
 * badge, post text and posting time. Whether the text is shown or masked depends on the author
 * being hidden and on the viewer's own profile image URL. Whether the row offers deletion, or the
 * menu and tertiary buttons instead, depends on whether the viewer wrote the post. Each button and
 * the row itself get listeners built from this adapter and the item, and some of them also take
 * the row position.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Random;

import com.evtenix.app.R;

import androidx.core.content.ContextCompat;
import app.fenrevo.listeners.GenericClickListener;
import app.media.AppHelper;
import app.model.HmuItem;
import app.profile.ProfileRepository;
import app.ui.TextFormatter;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

public final class PostAdapter extends RecyclerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Must be non-null and hold only HmuItem elements, because getItemCount and onBindViewHolder
     * read it without checks.
     */
    public ArrayList items;
    public final ProfileRepository repository = new ProfileRepository();
    public final Activity activity;

    public PostAdapter(Context context, Activity activity, ArrayList items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new RequestViewHolder(this.inflater.inflate(R.layout.item_profile, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        RequestViewHolder requestViewHolder = (RequestViewHolder) recyclerViewHolder;
        HmuItem hmuItem = (HmuItem) this.items.get(i);
        AppHelper.getLargeInstance().loadSmallImage(this.context, hmuItem.user.getImageUrl(), requestViewHolder.avatar);
        // Name and age go into one string, such as "Name (27)" when formatAge gives 27.
        requestViewHolder.nameText.setText(hmuItem.user.getName() + " (" + TextFormatter.getInstance().formatAge(hmuItem.user.birthday) + ")");
        AppHelper.getLargeInstance().loadBadgeImage(this.context, hmuItem.user.getBadgeImageUrl(), requestViewHolder.badge);
        String text = hmuItem.text;
        // The text is masked only when the author is hidden and the viewer's image URL equals the
        // empty string; every other case shows the real text.
        if (hmuItem.user.isHidden()) {
            if (AppHelper.getInstance().getProfile(this.context).getImageUrl().equals("")) {
                // Viewer has no profile photo: the text is shown as dots only
                requestViewHolder.primaryButton.setVisibility(View.VISIBLE);
                String bio = hmuItem.user.getBio();
                // nextInt(151) gives 0 to 150, so an author with an empty bio gets 50 to 200 dots.
                // A non-empty bio gives one dot per character instead, so a 12-character bio
                // yields 12 dots.
                int dotCount = new Random().nextInt(151) + 50;
                if (bio.length() != 0) {
                    dotCount = bio.length();
                }
                StringBuilder sb = new StringBuilder(dotCount);
                for (int i2 = 0; i2 < dotCount; i2++) {
                    sb.append(".");
                }
                requestViewHolder.subtitleText.setText(sb.toString());
                requestViewHolder.primaryButton.setOnClickListener(new GenericClickListener(this, 6));
            } else {
                requestViewHolder.primaryButton.setVisibility(View.GONE);
                requestViewHolder.subtitleText.setText(text);
            }
        } else {
            requestViewHolder.primaryButton.setVisibility(View.GONE);
            requestViewHolder.subtitleText.setText(text);
        }
        requestViewHolder.statusText.setText(TextFormatter.getInstance().formatTimestamp(this.context, hmuItem.createdAt));
        // This check comes after the masking step, so the viewer's own posts always end up with
        // their real text and no reveal button, even when the hidden branch masked them.
        if (hmuItem.user.id.equals(AppHelper.getInstance().getProfileId(this.context))) {
            requestViewHolder.subtitleText.setText(text);
            requestViewHolder.primaryButton.setVisibility(View.GONE);
            requestViewHolder.secondaryButton.setVisibility(View.VISIBLE);
            requestViewHolder.secondaryButton.setText("Delete Post");
            requestViewHolder.secondaryButton.setTextColor(ContextCompat.getColor(this.context, R.color.hint));
            // The delete listener captures position i at bind time, so that index stays current
            // only while rows are rebound after every list change.
            requestViewHolder.secondaryButton.setOnClickListener(new ProfileActionClickListener(this, i, hmuItem));
            requestViewHolder.menuButton.setVisibility(View.GONE);
            requestViewHolder.tertiaryButton.setVisibility(View.GONE);
        } else {
            // Both branches set the visibility of secondaryButton, menuButton and tertiaryButton,
            // because a recycled row keeps whatever state it had before.
            requestViewHolder.secondaryButton.setVisibility(View.GONE);
            requestViewHolder.menuButton.setVisibility(View.VISIBLE);
            requestViewHolder.tertiaryButton.setVisibility(View.VISIBLE);
            requestViewHolder.menuButton.setOnClickListener(new RequestClickListener(this, hmuItem, requestViewHolder, 1));
        }
        // Every row, own or not, gets a row-tap listener built from the item, the position and 1.
        // The tertiary button's listener is set even while that button is hidden.
        requestViewHolder.itemView.setOnClickListener(new ProfileActionClickListener(this, hmuItem, i, 1));
        // The colour is reset to highlight on every bind, which covers both masked and plain text.
        requestViewHolder.subtitleText.setTextColor(ContextCompat.getColor(this.context, R.color.highlight));
        requestViewHolder.tertiaryButton.setOnClickListener(new ActionClickListener(this, 2, hmuItem));
    }
}
