/*
 * Gives the intro pager one page per entry of imageResources, each showing the image, title and
 * description at the same index. createItem inflates a page, fills it, adds it to the container
 * and returns the view itself as the page key. That is why isViewFromObject compares by identity
 * and removeItem casts the key back to a RelativeLayout.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pager.PagerAdapter;
import app.res.DrawableUtils;

public final class IntroPagerAdapter extends PagerAdapter {
    /**
     * The page count comes from this array alone, so titles and descriptions need at least as many
     * entries or createItem throws ArrayIndexOutOfBoundsException. All four fields must be set
     * before the pager asks for pages.
     */
    public int[] imageResources;
    public String[] titles;
    public String[] descriptions;
    public Context context;

    @Override // app.pager.PagerAdapter
    public final void removeItem(ViewGroup viewGroup, Object object) {
        viewGroup.removeView((RelativeLayout) object);
    }

    @Override // app.pager.PagerAdapter
    public final int getCount() {
        return this.imageResources.length;
    }

    @Override // app.pager.PagerAdapter
    public final Object createItem(ViewGroup container, int position) {
        Context context = this.context;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493032, container, false);
        ImageView imageView = (ImageView) view.findViewById(2131296577);
        TextView textView = (TextView) view.findViewById(2131297018);
        TextView textView2 = (TextView) view.findViewById(2131296980);
        imageView.setImageDrawable(DrawableUtils.getDrawable(context, this.imageResources[position]));
        textView.setText(this.titles[position]);
        textView2.setText(this.descriptions[position]);
        container.addView(view);
        return view;
    }

    @Override // app.pager.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
