// Stand-in for Firebase components' ComponentContainer under its obfuscated name (not served).
package T2;

public class Od {
}
