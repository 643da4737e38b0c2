// Stand-in for UMP consent's request-parameters holder under its renamed name (not served).
package purchases;

public final class BillingListener {
    public final int kind;

    public BillingListener(int kind) {
        this.kind = kind;
    }
}
