// Stand-in name for socket.io-client's IO (served): a = IO.socket for the chat server, via app.http.Backend.
package o5;

import app.http.Backend;
import io.socket.client.IO;
import java.net.URISyntaxException;

public final class b_2 {
    public static final String URL = "https://chat.backend.example";

    private b_2() {
    }

    public static p_2 a() throws URISyntaxException {
        return new p_2(IO.socket(Backend.url(URL)));
    }
}
