// Stand-in for Material resources helper (not served): reads a colour list attribute.
package app.loader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ColorResources {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // Reads the list straight from the typed array and ignores the context; Material's
        // MaterialResources first resolves a resource id through AppCompatResources.
        return attributes.getColorStateList(index);
    }
}
