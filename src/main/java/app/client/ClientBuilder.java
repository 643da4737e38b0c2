/*
 * Collects a context, a looper and API registrations, and build() turns them into one client
 * object. build() reads an optional special options entry and makes shared client settings. For
 * each registered API, it asks that API's factory for a connection wired to a per-API callback
 * object. The connections, the per-API flags and the callbacks go into the new client, which is
 * also added to a shared registry under a lock. Connections are built on whatever looper the
 * public looper field holds when build() runs; by default that is the context's main looper.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.GoogleApiClient;

import J2.a0_2;
import J2.z_2;

import K2.D_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ClientBuilder {
    public final int autoManageId;
    public final H2.e_2 apiAvailability;
    public final M2.b_2 clock;
    public final String className;
    public final String packageName;
    public final HashSet scopes = new HashSet();
    public final HashSet grantedScopes = new HashSet();
    public final ArrayMap optionsMap = new ArrayMap();
    public final ArrayMap apis;
    public final ArrayList<ConnectionCallbacks> connectionCallbacks;
    public final ArrayList<ConnectionFailedListener> failedListeners;
    public final Context context;
    public Looper looper;

    public ClientBuilder(Context context) {
        this.autoManageId = -1;
        this.apiAvailability = H2.e_2.d;
        this.clock = k3.b_2.a;
        this.apis = new ArrayMap();
        this.connectionCallbacks = new ArrayList();
        this.failedListeners = new ArrayList();
        this.context = context;
        this.looper = context.getMainLooper();
        this.packageName = context.getPackageName();
        this.className = context.getClass().getName();
    }

    public final z_2 build() {

        // D_2.a is given a message saying at least one API must be added, and the condition that
        // apis is non-empty.
        D_2.a("must call addApi() to add at least one API", !this.apis.isEmpty());
        k3.a_2 apiOptions = k3.a_2.b;
        ArrayMap map = this.apis;
        ApiKey key = k3.b_2.b;
        // If an entry is registered under k3.b_2.b, its value replaces the k3.a_2.b default that
        // goes into the client settings.
        if (map.containsKey(key)) {
            apiOptions = (k3.a_2) map.getOrDefault(key, null);
        }

        K2.h_2 clientSettings =
                new K2.h_2(null, this.scopes, this.optionsMap, this.packageName, this.className, apiOptions);
        Map mergedOptions = (Map) ((K2.h_2) clientSettings).z;
        ArrayMap errors = new ArrayMap();
        ArrayMap connections = new ArrayMap();
        ArrayList connectionList = new ArrayList();
        Iterator iterator = this.apis.keySet().iterator();
        while (iterator.hasNext()) {
            key = (ApiKey) iterator.next();
            Object _value = this.apis.getOrDefault(key, null);
            boolean implicitScopesRequired = false;
            // An API is flagged true only when the settings' options map has a non-null entry for
            // its key. For example, with keys A and B and an entry only for A, errors becomes {A:
            // true, B: false}.
            if (mergedOptions.get(key) != null) {
                implicitScopesRequired = true;
            }
            errors.put(key, implicitScopesRequired);
            // The same a0_2 object is passed to the factory twice, so it receives both kinds of
            // connection callback for this API.
            a0_2 apiCallbacks = new a0_2(key, implicitScopesRequired);
            connectionList.add(apiCallbacks);
            p6.b_2 factory = key.clientFactory;
            D_2.i(factory);
            ClientConnection connection = factory.a(this.context, this.looper, clientSettings, _value, apiCallbacks, apiCallbacks);

            // Connections are keyed by key.options, not by the ApiKey. Two ApiKeys sharing one
            // ConnectionKey leave only the later connection here, while connectionList keeps both
            // callback objects.
            connections.put(key.options, connection);

        }

        int selectedConnection = z_2.f(connections.values(), true);

        z_2 client = new z_2(this.context, new ReentrantLock(), this.looper, clientSettings, this.apiAvailability, this.clock, errors, this.connectionCallbacks, this.failedListeners, connections, this.autoManageId, selectedConnection, connectionList);

        // The registry is shared across clients, so adding to it is done while holding its own
        // monitor.
        synchronized (GoogleApiClient.u) {

            GoogleApiClient.u.add(client);

        }
        if (this.autoManageId >= 0) {
            throw null;
        }
        return client;
    }
}
