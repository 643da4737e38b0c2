// Stand-in for an ads SDK dependency (not served): the app set id could not be stored.
package appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
