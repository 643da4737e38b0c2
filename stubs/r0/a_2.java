// Stand-in name for OkHttp's newCall helper (served library): f = client.newCall(request).
package r0;

public final class a_2 {
    private a_2() {
    }

    public static d6.h_2 f(Z5.t_2 client, Z5.t_2 factory, V1.i_2 request, boolean forWebSocket) {
        return new d6.h_2(client, request);
    }
}
