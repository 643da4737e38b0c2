// Stand-in for GMS ConnectionResult (not served).
package parcel;

public class ConnectionResult {
    public static final ConnectionResult SUCCESS = new ConnectionResult();

    public boolean hasResolution() {
        return false;
    }
}
