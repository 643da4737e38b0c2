// Stand-in for GMS api.internal per-API client callbacks (not served).
package J2;

public class a0_2 {
    public final app.client.ApiKey b;
    public final boolean c;

    public a0_2(app.client.ApiKey api, boolean implicitScopes) {
        this.b = api;
        this.c = implicitScopes;
    }
}
