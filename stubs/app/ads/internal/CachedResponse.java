// Stand-in for Google Mobile Ads internals (not served): a cached HTTP response.
package app.ads.internal;

import java.util.List;
import java.util.Map;

public class CachedResponse {
    public String etag;
    public long softTtl;
    public long ttl;
    public long serverDate;
    public long lastModified;
    public List headerList;
    public Map headerMap;
}
