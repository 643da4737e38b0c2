// Stand-in name for Glide's ResourceTranscoder (served library): g = transcode.
package v1;

public interface a_2 {
    j1.y_2 g(j1.y_2 toTransform, g1.h_2 options);
}
