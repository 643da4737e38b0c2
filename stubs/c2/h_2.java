// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor under its obfuscated name (not served).
package c2;

import android.content.Context;

public interface h_2 {
    String j(Context context);
}
