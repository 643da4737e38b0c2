// Stand-in for datatransport's PriorityMapping under its obfuscated name (not served).
package f2;

public final class a_2 {
    public static Integer b(int value) {
        return value;
    }
}
