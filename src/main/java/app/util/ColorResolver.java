/*
 * Context.getColor throws Resources.NotFoundException when colorRes names no colour.
 */
package app.util;

import android.content.Context;

/**
 * Reads a colour resource for the given context's theme.
 */
public final class ColorResolver {
    public static int resolve(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
