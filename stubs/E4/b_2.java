// Stand-in for AndroidAsync's ConnectCallback under its obfuscated name: a type only.
package E4;

public interface b_2 {
}
