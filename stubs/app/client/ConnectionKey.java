// Stand-in for GMS base Api.ClientKey (not served): identity key of an API's client.
package app.client;

public final class ConnectionKey {
}
