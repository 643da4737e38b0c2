/*
 * Defines the contract that a per-API connection meets. It covers connecting and disconnecting,
 * reporting connected or connecting state, handling sign-in, and exposing scopes, features, the
 * endpoint package and the version. ClientBuilder stores one connection for each ApiKey's options.
 */
package app.client;

import android.content.Intent;

import java.io.PrintWriter;
import java.util.Set;

public interface ClientConnection {
    public boolean requiresSignIn();
    public Intent getSignInIntent();
    public void connect();
    void setAccountName(String accountName);
    void dump(String prefix, PrintWriter writer);

    public H2.d[] getAvailableFeatures();
    public void getRemoteService(K2.l accessor, Set scopes);
    public void disconnect();
    public boolean isConnected();
    public boolean isConnecting();
    public void onAccessGranted(Y0.e_2 callback);
    public void registerListener(K2.d listener);
    public Set getScopes();
    public String getEndpointPackageName();
    public int getVersion();
}
