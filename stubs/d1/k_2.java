// Stand-in name for Glide's RequestBuilder (served): w = load (the url goes through app.http.Backend), l = skipMemoryCache, v = into.
package d1;

import android.content.Context;
import android.widget.ImageView;
import app.http.Backend;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class k_2 {
    public RequestBuilder builder;

    public k_2(Glide glide, m_2 manager, Class transcodeClass, Context context) {
        this.builder = manager.manager.as(transcodeClass);
    }

    public k_2 w(String url) {
        builder = builder.load(Backend.url(url));
        return this;
    }

    public k_2 l(boolean skip) {
        builder = (RequestBuilder) builder.skipMemoryCache(skip);
        return this;
    }

    public void v(ImageView view) {
        builder.into(view);
    }
}
