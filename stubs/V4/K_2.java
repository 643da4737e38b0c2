// Stand-in for an obfuscated SDK-internal class (OneSignal timer registry, not served): only the members its callers use.
package V4;

import java.util.HashMap;

public class K_2 {
    public final HashMap<String, Object> b = new HashMap<>();
    public Listener a;

    public interface Listener {
        void a();
    }
}
