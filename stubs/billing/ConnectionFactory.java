// Stand-in for UMP consent's ConsentInformation factory under its renamed name (not served).
package billing;

public final class ConnectionFactory {
    public final BillingRegistry registry;

    public ConnectionFactory(BillingRegistry registry) {
        this.registry = registry;
    }

    public BillingConnection createConnection() {
        return new BillingConnection(registry);
    }
}
