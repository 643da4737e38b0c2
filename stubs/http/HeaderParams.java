// Stand-in for AndroidAsync's Multimap of a semicolon-delimited header value, one value per key.
package http;

import com.koushikdutta.async.http.Multimap;

import java.util.LinkedHashMap;

public class HeaderParams extends LinkedHashMap<String, String> {
    public static HeaderParams parse(String value) {
        HeaderParams params = new HeaderParams();
        params.putAll(Multimap.parseSemicolonDelimited(value).toSingleMap());
        return params;
    }
}
