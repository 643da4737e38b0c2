// Stand-in for GMS GoogleApiClient sign-in state (not served).
package app.network;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import parcel.ConnectionResult;

public class SignInState {
    public final Lock lock = new ReentrantLock();
    public Bundle bundle;
    public ConnectionResult state;
    public ConnectionResult connectionResult;
    public boolean pending;
    public Callbacks handler;

    public interface Callbacks {
        void onSuspended(int cause);
    }

    public static void notifyStateChanged(SignInState state) {
    }

    public static void handleDisconnect(SignInState state, int cause, boolean flag) {
    }
}
