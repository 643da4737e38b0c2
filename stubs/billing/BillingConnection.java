// Stand-in for UMP consent information under its renamed name (not served): consent is not required here (state 1), so no
// privacy-options entry is offered. Also the event-log hook Play Billing's internal timeout tasks call.
package billing;

public class BillingConnection {
    public static final int NOT_REQUIRED = 1;

    public final Object lock = new Object();
    public boolean requested;
    public Object listener;
    public final BillingRegistry registry;

    public BillingConnection(BillingRegistry registry) {
        this.registry = registry;
    }

    public BillingConnection() {
        this(null);
    }

    public int getState() {
        return NOT_REQUIRED;
    }

    public void logEvent(Object event) {
    }
}
