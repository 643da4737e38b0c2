// Stand-in for Play Billing (not served): billing client state listener.
package c1;

public interface c_2 {
    void onBillingSetupFinished(M0.b_2 result);

    void onBillingServiceDisconnected();
}
