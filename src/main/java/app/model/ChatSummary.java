/*
 * One row of the chat list: both profiles, the message text, its update time and a seen flag.
 */
package app.model;

import java.io.Serializable;
import model.UserProfile;

/** One conversation in the chat list. */
public class ChatSummary implements Serializable {
    public UserProfile from;
    public UserProfile to;
    public String message;
    public double updatedAt;
    public boolean seen;
}
