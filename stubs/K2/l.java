// Stand-in for GMS common.internal IAccountAccessor (not served).
package K2;

public interface l {
}
