// Stand-in for GMS common.internal BaseConnectionCallbacks (not served): only the members its callers use.
package K2;

public interface b_2 {
    void onConnectionSuspended(int cause);
}
