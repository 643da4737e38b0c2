/*
 * A plain serializable record whose createdAt timestamp is held as a double.
 */
package app.model;

import java.io.Serializable;
import model.UserProfile;

/** A blocked profile and when it was blocked. */
public class BlockedUser implements Serializable {
    public UserProfile profile;
    public double createdAt;
}
