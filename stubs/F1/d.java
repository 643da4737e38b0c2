// Stand-in for datatransport's SQLiteEventStore.Function under its obfuscated name (not served).
package F1;

public interface d {
    Object apply(Object value);
}
