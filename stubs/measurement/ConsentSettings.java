// Stand-in for Google Analytics measurement internals (not served): DMA consent settings.
package measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class ConsentSettings {
    public final Map statuses = new EnumMap(ConsentType.class);
    public int source;

    public ConsentSettings(Object statuses, int source, Object adPersonalization, Object cps) {
        this.source = source;
    }

    public ConsentSettings(int source, Object adUserData, Object adPersonalization, Object cps) {
        this.source = source;
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        return new ConsentSettings(source, null, null, null);
    }

    public static ConsentSettings parse(String value) {
        return new ConsentSettings(100, null, null, null);
    }

    public static Boolean personalizationFrom(Bundle bundle) {
        return null;
    }
}
