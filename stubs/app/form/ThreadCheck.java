// Stand-in for UMP's main-thread check (not served).
package app.form;

public final class ThreadCheck {
    public static void assertMainThread() {
    }
}
