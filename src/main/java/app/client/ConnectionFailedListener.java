/*
 * Receives the result object that describes a failed connection.
 */
package app.client;

public interface ConnectionFailedListener {
    public void onConnectionFailed(H2.b_2 result);
}
