// Stand-in for UMP (not served): the consent-info-update request; without a server it answers "not required".
package G4;

import android.app.Activity;

import app.consent.FormRequestListener;

public class b_2 implements Runnable {
    public final Z2.c a;
    public final FormRequestListener b;

    public b_2(Z2.c component, Activity activity, J3.e_2 params, FormRequestListener success, Q3.b_2 failure, int kind, boolean unused) {
        this.a = component;
        this.b = success;
    }

    @Override
    public void run() {
        // Skips the network request UMP makes and always reports success.
        Z2.T_2 info = (Z2.T_2) ((Z2.N) a.A).a_4();
        synchronized (info.d) {
            info.i = 1;
        }
        Z2.A_2.a.post(b::buildForm);
    }
}
