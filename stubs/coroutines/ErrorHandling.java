// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package coroutines;

public class ErrorHandling {
    public static void handle(Object context, Throwable error) {
    }
}
