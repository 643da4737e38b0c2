// Stand-in for EmojiCompat's load callback (emoji2, not served).
package d0;

public class m_2 {
    public final Object callback;
    public final java.util.concurrent.ThreadPoolExecutor executor;

    public m_2(d1.b_2 callback, java.util.concurrent.ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
