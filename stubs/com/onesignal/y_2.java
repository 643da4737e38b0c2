// Stand-in for OneSignal internals (not served): the push token registrar; there is no token.
package com.onesignal;

import java.io.IOException;

public class y_2 {
    public boolean w;

    public String b(String senderId) throws IOException {
        return null;
    }

    public static int d(Throwable error) {
        return -11;
    }
}
