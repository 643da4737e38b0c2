// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package appsetid;

public class AppSetIdInfo {
    public AppSetIdInfo(Object p0, int p1) {
    }
}
