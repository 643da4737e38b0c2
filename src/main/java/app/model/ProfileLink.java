/*
 * A serializable visit record: the visiting profile and a timestamp held as a double.
 */
package app.model;

import java.io.Serializable;
import model.UserProfile;

/** A profile visit: the viewer and when. */
public class ProfileLink implements Serializable {
    public UserProfile profile;
    public double createdAt;
}
