// Stand-in for an R8 string-concat helper (not served).
package text;

public final class Messages {
    public static String append(String text, int value) {
        return text + value;
    }
}
