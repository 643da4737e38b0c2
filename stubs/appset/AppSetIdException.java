// Stand-in for an ads SDK dependency (not served): the smallest declaration its callers need.
package appset;

public class AppSetIdException {
    public AppSetIdException(Object p0) {
    }
}
