package callbacks;

import java.io.IOException;

/** An HTTP callback for requests whose answer the app does not use (kind 13: photo delete). */
public final class EmptyCallback implements Z5.e_2 {
    public final int kind;

    public EmptyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void e(d6.h_2 call, Z5.x_2 response) throws IOException {
    }

    @Override
    public void o(d6.h_2 call, IOException error) {
    }
}
