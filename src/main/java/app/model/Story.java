/*
 * A serializable story record. The constructor sets the content that is shown, while isOwn and
 * hidden start false and are set afterwards by whoever holds the story.
 */
package app.model;

import java.io.Serializable;
import model.UserProfile;

/** One story: type 1 image+text, 2 image, 3 text only (label). */
public class Story implements Serializable {
    public String id;
    public UserProfile profile;
    public int type;
    public String image;
    public String label;
    public double time;
    /** The story's profile is the signed-in profile. */
    public boolean isOwn;
    public boolean hidden;

    public Story(String id, UserProfile profile, int type, String image, String label, double time) {
        this.id = id;
        this.profile = profile;
        this.type = type;
        this.image = image;
        this.label = label;
        this.time = time;
    }
}
