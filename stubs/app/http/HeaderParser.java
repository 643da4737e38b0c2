// Stand-in for AndroidAsync's header seconds parser (not served on this path).
package app.http;

public final class HeaderParser {
    public static int parseSeconds(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
