// Stand-in for Material's text-field end-icon delegate under its obfuscated name (not served).
package M3;

public class d {
    public void t(boolean visible) {
    }
}
