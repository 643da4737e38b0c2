// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package contexts;

public class EmptyContext {
    public static Object INSTANCE;
}
