// Stand-in for GA measurement / Google Mobile Ads internals (not served): only the members its callers use.
package app.task2;

public class DmaConsent {
    public Integer source;
    public String settings;
    public static <T> T parse(String p0) {
        return null;
    }
}
