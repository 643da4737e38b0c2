// Stand-in for GMS signin SignIn (not served): its client builder and API key.
package k3;

public final class b_2 {
    public static M2.b_2 a;
    public static app.client.ApiKey b;
}
