// Stand-in for EmojiCompat's font-request initializer (emoji2, not served): the context it loads for.
package P0;

public class f_2 {
    public Object u;
}
