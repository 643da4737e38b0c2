// Stand-in name for OkHttp's Callback (served): e = onResponse, o = onFailure.
package Z5;

import java.io.IOException;

public interface e_2 {
    void e(d6.h_2 call, x_2 response) throws IOException;

    void o(d6.h_2 call, IOException error);
}
