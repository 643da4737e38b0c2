// Stand-in for GMS PendingResult (not served).
package app.async;

public class PendingResult {
}
