// Stand-in for GMS Api.AbstractClientBuilder (not served): builds one API's connection.
package p6;

public abstract class b_2 {
    public abstract app.client.ClientConnection a(android.content.Context context, android.os.Looper looper, K2.h_2 settings, Object options, J2.a0_2 callbacks, J2.a0_2 failedListener);
}
