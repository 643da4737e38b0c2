// Stand-in name for Glide's Resource (served): e = recycle.
package j1;

import com.bumptech.glide.load.engine.Resource;

public interface y_2<Z> extends Resource<Z> {
    default void e() {
        recycle();
    }
}
