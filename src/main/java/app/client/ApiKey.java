/*
 * An immutable record that pairs an API name with the factory that builds its connection and the
 * connection key it is stored under.
 */
package app.client;

public final class ApiKey {

    public final ConnectionKey options;
    public final p6.b_2 clientFactory;
    public final String apiName;

    public ApiKey(String apiName, p6.b_2 clientFactory, ConnectionKey options) {
        super();
        this.apiName = apiName;
        this.clientFactory = clientFactory;
        this.options = options;
    }

}
