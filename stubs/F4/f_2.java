// Stand-in for AndroidAsync/Ion's FutureCallback under its obfuscated name: thin over com.koushikdutta.async.future.FutureCallback.
package F4;

import com.koushikdutta.async.future.FutureCallback;

public interface f_2 extends FutureCallback<Object> {
    void e(Exception error, Object result);

    @Override
    default void onCompleted(Exception error, Object result) {
        e(error, result);
    }
}
