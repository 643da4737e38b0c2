// Stand-in for EmojiCompat's metadata repo loader (emoji2, not served).
package d0;

public class j_2 {
    public void a(m_2 callback) {
    }
}
