// Stand-in for the OM SDK JavaScript session service (not served).
package app.ads.internal;

public class SessionService {
    public Object sessionState;
}
