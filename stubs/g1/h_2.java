// Stand-in name for Glide's Options (served): wraps the real options.
package g1;

import com.bumptech.glide.load.Options;

public class h_2 {
    public final Options options;

    public h_2(Options options) {
        this.options = options;
    }
}
