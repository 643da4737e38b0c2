/*
 * Plain mutable fields that screens fill and read. Strings default to empty, so an unset value
 * reads as "" rather than null, while minVersion starts at 0 and subscriptionRequired at false.
 */
package app.info;

import java.io.Serializable;

/** The profile response's appInfo: the store version gate and the update dialog text. */
public class AppInfoRecord implements Serializable {
    /** versionCode: the lowest version the server accepts. */
    public int minVersion;
    /** googlePlayUrl. */
    public String updateUrl = "";
    public String title = "";
    public String message = "";
    public String packageName = "";
    /** showSubscription. */
    public boolean subscriptionRequired;
}
