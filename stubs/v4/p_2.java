// Stand-in for Ion's Response under its obfuscated name (Ion is not served): status code and body text of an upload.
package v4;

public class p_2 {
    public final int code;
    public final String result;

    public p_2(int code, String result) {
        this.code = code;
        this.result = result;
    }
}
