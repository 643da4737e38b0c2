package app.model;

import java.io.Serializable;
import model.UserProfile;

/** A profile hidden from the signed-in user. */
public class VeiledUser implements Serializable {
    public UserProfile profile;
}
