// Stand-in for androidx.collection SimpleArrayMap (only 1.0.0 is served): hands on to the real ArrayMap.
package w;

public class k_2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
