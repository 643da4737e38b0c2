/*
 * Lays out UserProfile entries as item_user_grid cells, each with a photo sized to a third of the
 * screen width, an optional badge, status badges, a gender-coloured age label and a presence line.
 * Every visibility is set on each bind from the profile's flags and counts, and from its
 * millisecond timestamps compared with the current time. The tap target depends on whether the
 * cell's id matches AppHelper.getProfileId: own cells open a screen through NavClickListener, and
 * other cells go to ActionClickListener. setItems refills the held list in place.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Date;

import com.evtenix.app.R;

import androidx.core.content.ContextCompat;
import app.media.AppHelper;
import model.UserProfile;
import app.ui.TextFormatter;
import k.j_2;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;

public final class UserAdapter extends RecyclerAdapter {
    public final Activity activity;
    public final Context context;
    public final boolean showOwnerActions;
    /**
     * Every element must be a UserProfile, because onBindViewHolder casts without checking.
     */
    public ArrayList items;
    public final LayoutInflater inflater;

    public UserAdapter(j_2 activity, Context context, ArrayList items, boolean showOwnerActions) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.showOwnerActions = showOwnerActions;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new PostViewHolder(this.inflater.inflate(R.layout.item_user_grid, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        PostViewHolder postViewHolder = (PostViewHolder) recyclerViewHolder;
        UserProfile userProfile = (UserProfile) this.items.get(i);
        Context ctx = this.context;
        // The photo is a third of the screen width and 1.4 times as tall, so a 1080-pixel-wide
        // screen gives 360 by 504.
        float cellWidth = ((float) ctx.getResources().getDisplayMetrics().widthPixels) / 3.0f;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) cellWidth, (int) (1.4f * cellWidth));
        postViewHolder.photo.setLayoutParams(layoutParams);
        AppHelper.getLargeInstance().loadSmallImage(ctx, userProfile.getImageUrl(), postViewHolder.photo);
        // A profile with an empty badge URL gets no load call for the avatar slot.
        if (!userProfile.getBadgeImageUrl().equals("")) {
            AppHelper.getLargeInstance().loadBadgeImage(ctx, userProfile.getBadgeImageUrl(), postViewHolder.avatar);
        }
        if (userProfile.isNew) {
            postViewHolder.newBadge.setVisibility(View.VISIBLE);
        } else {
            postViewHolder.newBadge.setVisibility(View.GONE);
        }
        // Both thresholds are strict: 1000 likes and 500 views show no popular badge, while 1001
        // likes alone does.
        if (userProfile.likeCount > 1000 || userProfile.viewCount > 500) {
            postViewHolder.popularBadge.setVisibility(View.VISIBLE);
        } else {
            postViewHolder.popularBadge.setVisibility(View.GONE);
        }
        // Only the exact string "Male" gets the male style; any other value, including an empty
        // one, gets the female style.
        if (userProfile.getGender().equals("Male")) {
            postViewHolder.genderLabel.setBackground(ContextCompat.getDrawable(ctx, R.drawable.badge_gender_male));
            postViewHolder.genderLabel.setTextColor(ContextCompat.getColor(ctx, R.color.male_gender));
        } else {
            postViewHolder.genderLabel.setBackground(ContextCompat.getDrawable(ctx, R.drawable.badge_gender_female));
            postViewHolder.genderLabel.setTextColor(ContextCompat.getColor(ctx, R.color.highlight));
        }
        postViewHolder.genderLabel.setText(TextFormatter.getInstance().formatAge(userProfile.birthday) + "");
        // Created within the last day (timestamps are in milliseconds)
        if (new Date().getTime() / 1000L - ((long) userProfile.createdAt) / 1000L < 86400L) {
            postViewHolder.recentBadge.setVisibility(View.VISIBLE);
        } else {
            postViewHolder.recentBadge.setVisibility(View.GONE);
        }
        View.OnClickListener onClickListener = null;
        // The own-and-new test must stay first, because the next branch also matches the viewer's
        // own profile and would otherwise catch new ones too.
        if (userProfile.id.equals(AppHelper.getInstance().getProfileId(ctx)) && userProfile.isNew) {
            postViewHolder.favoriteButton.setVisibility(View.GONE);
            onClickListener = new NavClickListener(this, 0);
        } else if (userProfile.id.equals(AppHelper.getInstance().getProfileId(ctx))) {
            postViewHolder.favoriteButton.setVisibility(View.VISIBLE);
            onClickListener = new NavClickListener(this, 1);
        } else {
            postViewHolder.favoriteButton.setVisibility(View.GONE);
            onClickListener = new ActionClickListener(this, 4, userProfile);
        }
        postViewHolder.itemView.setOnClickListener(onClickListener);

        double lastSeen = userProfile.lastSeen;
        postViewHolder.statusView.setVisibility(View.VISIBLE);
        // Online within the last hour, active within the last week
        long lastActiveSeconds = ((long) lastSeen) / 1000L;
        if (new Date().getTime() / 1000L - lastActiveSeconds < 3600L) {
            postViewHolder.onlineContainer.setVisibility(View.VISIBLE);
            postViewHolder.statusView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.circle_online));
            postViewHolder.statusText.setText("Online");
            postViewHolder.statusText.setTextColor(ContextCompat.getColor(this.activity, R.color.green));
        } else {
            // A profile seen 2 hours ago gives 7200 seconds, which is past 3600 but under 604800,
            // so it reads Active. At 8 days it gives 691200 seconds and the container is hidden.
            if (new Date().getTime() / 1000L - lastActiveSeconds < 604800L) {
                postViewHolder.onlineContainer.setVisibility(View.VISIBLE);
                postViewHolder.statusView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.circle_active));
                postViewHolder.statusText.setText("Active");
                postViewHolder.statusText.setTextColor(ContextCompat.getColor(this.activity, R.color.yellow));
            } else {
                postViewHolder.onlineContainer.setVisibility(View.GONE);
            }
        }
    }

    public final void setItems(ArrayList items) {
        // When a list is already held, it is emptied and refilled from items, so any caller
        // holding that list sees the new contents. In that case items must be non-null, because
        // addAll throws on null.
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }
}
