// Stand-in for the OM SDK session registry (not served).
package app.ads.session;

import java.util.HashMap;

public class SessionState {
    public Object sessions = new HashMap();

    public static void startSession(SessionState state, String id) {
    }
}
