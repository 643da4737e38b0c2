/*
 * Adds nothing to LikeRequest and passes the activity, kind and profile straight to the
 * superclass.
 */
package tasks;

import app.requests.LikeRequest;

/** The profile screen's like-state request (MultiResponseCallback kind 3). */
public class ProfileTaskListener extends LikeRequest {
    public ProfileTaskListener(Object activity, int kind, Object profile) {
        super(activity, kind, profile);
    }
}
