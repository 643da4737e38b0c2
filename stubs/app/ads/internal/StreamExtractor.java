// Stand-in for Google Mobile Ads internals (not served): a media stream extractor.
package app.ads.internal;

import java.io.IOException;
import java.util.List;

public interface StreamExtractor {
    void init(MediaOutput output);

    List getFormats();

    void seek(long position, long timeUs);

    boolean probe(MediaInput input);

    int read(MediaInput input, SeekPosition seekPosition) throws IOException;
}
