package app.connection;

/**
 * One call of the app's HTTP client, as the app's callbacks see it.
 */
public class Call extends d6.h_2 {
    public Call(d6.h_2 call) {
        super(call);
    }
}
