// Stand-in for ExoPlayer MediaCodecListCompat (GMA-embedded, not served).
package T;

import android.media.MediaCodecInfo;

public interface u_2 {
    boolean c(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean j(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean b();

    int a_4();

    MediaCodecInfo w(int index);
}
