/*
 * Receives connected and suspended events for a client connection.
 */
package app.client;

import android.os.Bundle;

public interface ConnectionCallbacks {
    public void onConnectionSuspended(int cause);

    public void onConnected(Bundle bundle);

}
