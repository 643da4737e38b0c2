// Stand-in for GMS common.internal BaseGmsClient callbacks (not served).
package K2;

public interface d {
}
