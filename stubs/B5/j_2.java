// Stand-in for EmojiCompat's default font-provider lookup (emoji2, not served): no provider on this device.
package B5;

public final class j_2 {
    public static d0.g_2 e(Object context) {
        // Always null whatever the context, while emoji2's default lookup returns a config when a
        // font provider is installed.
        return null;
    }
}
