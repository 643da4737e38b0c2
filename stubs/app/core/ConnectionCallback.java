// Stand-in for GMS GoogleApiClient connection callbacks (not served).
package app.core;

import android.os.Bundle;

import app.client.ApiKey;
import parcel.ConnectionResult;

public interface ConnectionCallback {
    void onRestoreState(Bundle bundle);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, ApiKey api, boolean optional);
}
