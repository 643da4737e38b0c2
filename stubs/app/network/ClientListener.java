// Stand-in for GMS GoogleApiClient sign-in state callbacks (not served).
package app.network;

import android.os.Bundle;

import parcel.ConnectionResult;

public interface ClientListener {
    void mergeArguments(Bundle bundle);

    void setState(ConnectionResult result);

    void onDisconnect(int cause, boolean flag);
}
