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
        if (CacheIo.readInt(stream) != 538247942) {
            throw new IOException();
        }
        String g = CacheIo.readString(stream);
        String g2 = CacheIo.readString(stream);
        long e = CacheIo.readLong(stream);
        long e2 = CacheIo.readLong(stream);
        long e3 = CacheIo.readLong(stream);
        long e4 = CacheIo.readLong(stream);
        int d = CacheIo.readInt(stream);
        if (d >= 0) {
            List emptyList = d == 0 ? Collections.emptyList() : new ArrayList();
            for (int i_int = 0; i_int < d; i_int++) {
                emptyList.add(new Header(CacheIo.readString(stream).intern(), CacheIo.readString(stream).intern()));
            }
            return new CacheEntry2(g, g2, e, e2, e3, e4, emptyList);
        }
        String sizeMessage = text.Messages.append("readHeaderList size=", d);
        String message = sizeMessage;
        throw new IOException(message);
    }
}
