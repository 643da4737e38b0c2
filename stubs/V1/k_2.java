// Stand-in for datatransport's TransportContext.builder() under its obfuscated name (not served).
package V1;

import app.common.ProfileDialogListener;

public final class k_2 {
    public static ProfileDialogListener a() {
        return new ProfileDialogListener();
    }
}
