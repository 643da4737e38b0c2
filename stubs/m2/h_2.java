// Stand-in for the Google Mobile Ads runtime (not served): its error reporter.
package m2;

public class h_2 {
    public static final h_2 A = new h_2();
    public final Reporter g = new Reporter();

    public static class Reporter {
        public void i(String tag, Throwable error) {
        }
    }
}
