package app.model;

/** A blocked profile and when it was blocked. */
public class BlockedUser extends VeiledUser {
    public double createdAt;
}
