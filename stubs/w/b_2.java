// Stand-in for androidx.collection ArrayMap: the real ArrayMap (through k_2).
package w;

public class b_2<K, V> extends k_2<K, V> {
}
