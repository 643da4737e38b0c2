// Stand-in for GMS dynamic (not served): wraps an object in-process and unwraps it again.
package app.dynamic;

import android.os.Binder;
import android.os.IBinder;

public class ObjectWrapperFactory extends Binder implements ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapperFactory(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Non-local binders give null here; GMS's asInterface wraps them in a proxy.
     */
    public static ObjectWrapper asInterface(IBinder binder) {
        return binder instanceof ObjectWrapper ? (ObjectWrapper) binder : null;
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapperFactory ? ((ObjectWrapperFactory) wrapper).wrapped : null;
    }
}
