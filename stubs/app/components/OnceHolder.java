// Stand-in for Firebase components' OptionalProvider (not served).
package app.components;

import app.dispatch.CallbackDispatcher;

public class OnceHolder {
    public static final Object UNSET = new Object();
    public Object state = UNSET;
    public CallbackDispatcher dispatcher;
}
