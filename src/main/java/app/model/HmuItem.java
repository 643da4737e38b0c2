/*
 * A serializable post record built in a single constructor call; its fields stay public and
 * mutable afterwards.
 */
package app.model;

import java.io.Serializable;
import model.UserProfile;

/** One hmu post. */
public class HmuItem implements Serializable {
    public String id;
    public UserProfile user;
    public String text;
    public double createdAt;

    public HmuItem(String id, UserProfile user, String text, double createdAt) {
        this.id = id;
        this.user = user;
        this.text = text;
        this.createdAt = createdAt;
    }
}
