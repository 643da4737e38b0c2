// Stand-in for androidx.transition helpers under a renamed package (not served).
package app.base;

public final class Util {
    /** Scene.exit for the scene tagged on a root; scenes are not kept by this stand-in. */
    public static void exitScene(Object scene) {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
