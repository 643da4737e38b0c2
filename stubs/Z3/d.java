// Stand-in for Firebase components' ComponentFactory under its obfuscated name (not served).
package Z3;

public interface d {
    Object k(T2.Od container);
}
