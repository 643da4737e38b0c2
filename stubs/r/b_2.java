// Stand-in for androidx.arch ArchTaskExecutor: hands on to the served one.
package r;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class b_2 {
    public static b_2 O() {
        return new b_2();
    }

    public void P(Runnable runnable) {
        ArchTaskExecutor.getInstance().postToMainThread(runnable);
    }
}
