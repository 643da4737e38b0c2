// Stand-in for an SDK marker argument (not served).
package markers;

public class Marker {
}
