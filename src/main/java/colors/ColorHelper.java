/*
 * Context.getColor throws Resources.NotFoundException when id names no colour.
 */
package colors;

import android.content.Context;

/** Reads a colour resource in the context's theme. */
public final class ColorHelper {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
