// Stand-in for Google Analytics measurement internals (not served): the smallest declaration its callers need.
package measurement;

public class ConsentType {
    public static boolean ANALYTICS_STORAGE;
    public static Object AD_STORAGE;
    public static Object AD_USER_DATA;
}
