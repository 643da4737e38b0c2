// Stand-in for Google Mobile Ads internals (not served): loads an ad request; nothing is fetched.
package adload;

public class AdRequestLoader {
    public void load(Object request) {
    }
    public AdService service;
    public android.content.Context context;
}
