// Stand-in for Play Billing's internal log-event factory (not served).
package billing;

public final class BillingEvents {
    public static Object create(int type, int operation, Object result) {
        return new Object[] {type, operation, result};
    }
}
