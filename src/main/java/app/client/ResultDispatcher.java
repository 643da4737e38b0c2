/*
 * Holds one handler object. A shared instance is created once at class load, using a new J3.e_2(7)
 * and the main looper.
 */
package app.client;

import android.os.Looper;

public final class ResultDispatcher {
    public static final ResultDispatcher instance;
    public final J3.e_2 handler;

    static {
        J3.e_2 defaultHandler = new J3.e_2(7);
        Looper mainLooper = Looper.getMainLooper();
        instance = new ResultDispatcher(defaultHandler, mainLooper);
    }

    public ResultDispatcher(J3.e_2 handler, Looper looper) {

        this.handler = handler;
    }

}
