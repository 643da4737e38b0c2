// Stand-in for AndroidAsync's parsed Cache-Control (not served on this path).
package app.cache;

public class CacheDirectives {
    public boolean noCache, noStore, isPublic, mustRevalidate;
    public int maxAgeSeconds = -1, sharedMaxAgeSeconds = -1;
}
