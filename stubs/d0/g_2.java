// Stand-in for EmojiCompat's config (emoji2, not served): its metadata loader.
package d0;

public class g_2 {
    public Object b;
}
