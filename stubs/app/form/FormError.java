// Stand-in for UMP's FormError (not served).
package app.form;

public class FormError {
    public final String message;
    public final int code;

    public FormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public Exception toException() {
        return new Exception(message);
    }
}
