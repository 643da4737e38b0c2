// Stand-in for GMS GoogleApiAvailabilityLight (not served): reports services as missing.
package availability;

public class Availability {
    public static final Availability instance = new Availability();

    public int checkAvailability(android.content.Context context, int minVersion) {
        // Always 1, whatever the device has. GMS reports the actual Play services status.
        return 1;
    }
}
