// Stand-in for a library no-argument callback under its obfuscated name (not served).
package M3;

public interface A_2 {
    void f();
}
