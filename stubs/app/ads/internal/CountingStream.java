// Stand-in for Google Mobile Ads internals (not served): a stream that counts bytes read.
package app.ads.internal;

import java.io.FilterInputStream;
import java.io.InputStream;

public class CountingStream extends FilterInputStream {
    public CountingStream(InputStream in) {
        super(in);
    }
}
