/*
 * Strings default to empty, so unset fields read as "" rather than null. Because previous is
 * itself a serializable field, serializing one message also serializes every message reachable
 * through it.
 */
package app.model;

import java.io.Serializable;

/** One chat message; previous is the older neighbour in the shown list (set by ChatActivity.linkMessages). */
public class ChatMessage implements Serializable {
    public String id = "";
    public String sender = "";
    public String toProfile = "";
    public String text = "";
    public boolean request;
    public boolean accepted;
    public String requestedItemType = "";
    /** The requested handle. */
    public String username = "";
    public double createdAt;
    public ChatMessage previous;
}
