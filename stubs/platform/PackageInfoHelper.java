// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package platform;

public class PackageInfoHelper {
    public static <T> T forContext(Object p0) {
        return null;
    }
}
