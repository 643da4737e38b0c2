/*
 * Immutable holder of the requesting screen, the request kind and the profile. The fields are
 * typed Object, so a reader casts them back.
 */
package app.requests;

/** A like-state request for a viewed profile: the profile screen and the profile. */
public class LikeRequest {
    public final Object activity;
    public final int kind;
    public final Object profile;

    public LikeRequest(Object activity, int kind, Object profile) {
        this.activity = activity;
        this.kind = kind;
        this.profile = profile;
    }
}
