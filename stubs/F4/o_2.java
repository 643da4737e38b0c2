// Stand-in for AndroidAsync's ThenCallback under its obfuscated name: thin over com.koushikdutta.async.future.ThenCallback.
package F4;

import com.koushikdutta.async.future.ThenCallback;

public interface o_2 extends ThenCallback<Object, Object> {
    Object a(Object from);

    @Override
    default Object then(Object from) {
        return a(from);
    }
}
