/*
 * A plain serializable record whose createdAt timestamp is held as a double.
 */
package app.model;

import java.io.Serializable;
import model.UserProfile;

/** A like: the liking profile and when. */
public class UserRef implements Serializable {
    public UserProfile profile;
    public double createdAt;
}
