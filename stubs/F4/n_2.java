// Stand-in for AndroidAsync's SimpleFuture under its obfuscated name: thin over com.koushikdutta.async.future.SimpleFuture; d() is cancelCleanup.
package F4;

import com.koushikdutta.async.future.SimpleFuture;

public class n_2 extends SimpleFuture<Object> {
    @Override
    protected void cancelCleanup() {
        super.cancelCleanup();
        d();
    }

    public void d() {
    }
}
