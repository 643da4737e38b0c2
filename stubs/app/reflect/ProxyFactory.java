// Stand-in for androidx.webkit's boundary-interface cast (not served): a dynamic proxy over the handler.
package app.reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
    public static Object cast(Class<?> type, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    public static Object cast(Class<?> type, Object handler) {
        return handler instanceof InvocationHandler ? cast(type, (InvocationHandler) handler) : null;
    }
}
