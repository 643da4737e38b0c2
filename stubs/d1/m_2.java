// Stand-in name for Glide's RequestManager (served): wraps the real one; u = the Glide instance, v = its context.
package d1;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class m_2 {
    public final RequestManager manager;
    public final Glide u;
    public final Context v;

    public m_2(Context context) {
        this.manager = Glide.with(context);
        this.u = Glide.get(context);
        this.v = context;
    }
}
