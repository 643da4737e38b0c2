// Stand-in for Glide internals (not served): only the members its callers use.
package app.request;

public class SingleRequest {
    public Verifier stateVerifier = new Verifier();

    public static class Verifier {
        /**
         * Never throws; Glide's StateVerifier throws once the request is recycled.
         */
        public void throwIfRecycled() {
        }
    }
    public Object lock;
    public <T> T onLoadFailed(app.load.LoadFailure p0, int p1) {
        return null;
    }
}
