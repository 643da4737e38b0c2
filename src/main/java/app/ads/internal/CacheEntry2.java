/*
 * Cache record holding a key, an etag, soft and hard expiry times, server and last-modified dates
 * and response headers; only lastAccess can change after construction. It is built directly from
 * values, from a CachedResponse, or by reading a stream written in a fixed field order through
 * CacheIo.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheEntry2 {
    public long lastAccess;
    public final long lastModified;
    public final long serverDate;
    public final long softTtl;
    public final long ttl;
    public final String key;
    public final List headers;
    public final String etag;

    public CacheEntry2(String key, String etag, long softTtl, long ttl, long serverDate, long lastModified, List headers) {
        this.key = key;
        // An empty etag is stored as null, so an empty string and a missing etag look the same.
        this.etag = "".equals(etag) ? null : etag;
        this.softTtl = softTtl;
        this.ttl = ttl;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.headers = headers;
    }

    public CacheEntry2(String key, CachedResponse entry) {
        String etag = entry.etag;
        long softTtl = entry.softTtl;
        long ttl = entry.ttl;
        long serverDate = entry.serverDate;
        long lastModified = entry.lastModified;
        List headers = entry.headerList;
        // When the response has no header list, one is built from its header map, one Header per
        // entry in the map's iteration order.
        if (headers == null) {
            Map headerMap = entry.headerMap;
            headers = new ArrayList<>(headerMap.size());
            for (Map.Entry header : (Set<Map.Entry>) headerMap.entrySet()) {
                headers.add(new Header((String) header.getKey(), (String) header.getValue()));
            }
        }
        this.key = key;
        this.etag = "".equals(etag) ? null : etag;
        this.softTtl = softTtl;
        this.ttl = ttl;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.headers = headers;
    }

    public static CacheEntry2 read(CountingStream stream) throws IOException {
        // The stream must begin with the fixed int 538247942 or an IOException is thrown; key,
        // etag, soft TTL, TTL, server date, last modified, header count and name/value pairs then
        // follow in that order.
        if (CacheIo.readInt(stream) != 538247942) {
            throw new IOException();
        }
        String key = CacheIo.readString(stream);
        String etag = CacheIo.readString(stream);
        long softTtl = CacheIo.readLong(stream);
        long ttl = CacheIo.readLong(stream);
        long serverDate = CacheIo.readLong(stream);
        long lastModified = CacheIo.readLong(stream);
        int headerCount = CacheIo.readInt(stream);
        // A negative count is rejected with an IOException naming the size; zero yields the shared
        // empty list, otherwise a new ArrayList of interned names and values.
        if (headerCount >= 0) {
            List headers = headerCount == 0 ? Collections.emptyList() : new ArrayList();
            for (int i = 0; i < headerCount; i++) {
                headers.add(new Header(CacheIo.readString(stream).intern(), CacheIo.readString(stream).intern()));
            }
            return new CacheEntry2(key, etag, softTtl, ttl, serverDate, lastModified, headers);
        }
        String message = text.Messages.append("readHeaderList size=", headerCount);
        throw new IOException(message);
    }
}
