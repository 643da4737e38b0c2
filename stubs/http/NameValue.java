// Stand-in for AndroidAsync's BasicNameValuePair under a renamed package.
package http;

import com.koushikdutta.async.http.NameValuePair;

/**
 * Lacks the library pair's equals, hashCode and name=value toString.
 */
public class NameValue implements NameValuePair {
    public final String name;
    public final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
