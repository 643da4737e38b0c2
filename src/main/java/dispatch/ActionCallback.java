package dispatch;

import Z5.e_2;
import Z5.x_2;
import d6.h_2;
import java.io.IOException;

/**
 * Answer of a request whose result the app does not show (kind 10: post report, 15: push token
 * update): the response is closed, a network failure is logged.
 */
public final class ActionCallback implements e_2 {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void e(h_2 call, x_2 response) {
        response.close();
    }

    @Override
    public void o(h_2 call, IOException error) {
        error.printStackTrace();
    }
}
