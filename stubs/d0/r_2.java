// Stand-in for EmojiCompat's font-request loader (emoji2, not served): its lock and executor.
package d0;

public class r_2 extends j_2 {
    public final Object x = new Object();
    public java.util.concurrent.ThreadPoolExecutor z;
}
