// Stand-in for Play Billing's internal client core (not served): the members its internal tasks touch.
package billing;

public class BillingClientCore {
    public final Broadcasts broadcastManager = new Broadcasts();

    public void logEvent(Object event) {
    }

    public static class Broadcasts {
        public Object listener;
    }
}
