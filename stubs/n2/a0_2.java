// Stand-in for Google Mobile Ads (not served): the settings manager binder; calls do nothing.
package n2;

import android.os.RemoteException;

public class a0_2 {
    public void l1(Object listener) throws RemoteException {
    }

    public void H2(Object settings) throws RemoteException {
    }
}
