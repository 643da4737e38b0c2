/*
 * Gives a story pager one page per story, with the story's content, its posted time and a menu
 * button. createItem inflates the page and picks the menu icon and StoryMenuListener type by
 * whether the story is the user's own. It then shows an image, a caption or both, adds the view to
 * the container and returns it as the page key. setData replaces the list and notifies both the
 * single observer and the observable, so the pager rebuilds its pages.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.media.AppHelper;
import app.pager.PagerAdapter;
import app.profile.ProfileRepository;
import app.res.DrawableUtils;
import app.ui.TextFormatter;

import java.util.ArrayList;

public final class StoryPagerAdapter extends PagerAdapter {
    public ArrayList stories;
    public final Context context;
    public final Activity activity;
    public final ProfileRepository repository = new ProfileRepository();
    /**
     * Fetched again from the context on every createItem call, not once in the constructor.
     */
    public LayoutInflater inflater;

    public StoryPagerAdapter(Context context, Activity activity, ArrayList stories) {
        this.context = context;
        this.activity = activity;
        this.stories = stories;
    }

    @Override // app.pager.PagerAdapter
    public final void removeItem(ViewGroup viewGroup, Object object) {
        viewGroup.removeView((RelativeLayout) object);
    }

    @Override // app.pager.PagerAdapter
    public final int getCount() {
        return this.stories.size();
    }

    @Override // app.pager.PagerAdapter
    public final Object createItem(ViewGroup container, int position) {
        ImageButton imageButton;
        Context context = this.context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        app.model.Story story = (app.model.Story) this.stories.get(position);
        View view = this.inflater.inflate(2131492929, container, false);
        ImageView fullImage = (ImageView) view.findViewById(2131296602);
        ImageView captionedImage = (ImageView) view.findViewById(2131296600);
        TextView labelText = (TextView) view.findViewById(2131297010);
        TextView timeText = (TextView) view.findViewById(2131296986);
        ImageButton menuButton = (ImageButton) view.findViewById(2131296408);
        // Own stories get the delete action, type 0; everyone else's get the report action, type
        // 1. Each has its own icon.
        if (story.isOwn) {
            menuButton.setImageDrawable(DrawableUtils.getDrawable(context, 2131165462));
            imageButton = menuButton;
            imageButton.setOnClickListener(new StoryMenuListener(this, story, 0));
        } else {
            imageButton = menuButton;
            imageButton.setImageDrawable(DrawableUtils.getDrawable(context, 2131165406));
            imageButton.setOnClickListener(new StoryMenuListener(this, story, 1));
        }
        String imageUrl = story.image;
        String label = story.label;
        int storyType = story.type;
        // Each known type first hides all three content views, then shows only the ones it uses.
        // Type 1 shows the image with a 20sp caption, type 2 only the full image, and type 3 only
        // a 25sp text. Any other type leaves the views as inflated and sets no content.
        if (storyType != 1) {
            if (storyType == 2) {
                fullImage.setVisibility(View.GONE);
                captionedImage.setVisibility(View.GONE);
                labelText.setVisibility(View.GONE);
                fullImage.setVisibility(View.VISIBLE);
                AppHelper.loadImage(context, imageUrl, fullImage);
            } else if (storyType == 3) {
                fullImage.setVisibility(View.GONE);
                captionedImage.setVisibility(View.GONE);
                labelText.setVisibility(View.GONE);
                labelText.setVisibility(View.VISIBLE);
                labelText.setText(label);
                labelText.setTextSize(25.0f);
            }
        } else {
            fullImage.setVisibility(View.GONE);
            captionedImage.setVisibility(View.GONE);
            labelText.setVisibility(View.GONE);
            captionedImage.setVisibility(View.VISIBLE);
            labelText.setVisibility(View.VISIBLE);
            AppHelper.loadImage(context, imageUrl, captionedImage);
            labelText.setText(label);
            labelText.setTextSize(20.0f);
        }
        // The time is set for every story type, including unknown ones.
        timeText.setText(TextFormatter.formatTime(context, story.time));
        // The returned view is both the page and its key, which matches the identity check in
        // isViewFromObject. removeItem casts the key to RelativeLayout, so the layout root must be
        // one.
        container.addView(view);
        return view;
    }

    @Override // app.pager.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Shows list (the screen's own list object) and tells the pager. */
    public final void setData(java.util.ArrayList list) {
        // observer is checked for null, and dataSetObservable is notified either way.
        this.stories = list;
        if (this.observer != null) {
            this.observer.onChanged();
        }
        this.dataSetObservable.notifyChanged();
    }
}
