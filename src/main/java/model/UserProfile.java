/*
 * Holds one profile as plain public fields, with text fields defaulting to "" rather than null. It
 * implements Serializable, so Java object streams such as AppInfoSerializer's can store it whole.
 * Many getters are aliases. The photo getters all return imageUrl, the follower and following
 * counts return the like and view counts, and getHandle returns the age. A profile counts as
 * private exactly when socialPublic is false.
 */
package model;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A profile as the backend returns it (ProfileRepository.parseProfile / parseBriefProfile).
 * The social handles are shown under other labels: website = snapchat, twitter = kik,
 * facebook = tiktok.
 */
public class UserProfile implements Serializable {
    /**
     * Non-null defaults let equals checks such as hasPhoto's work on a freshly created object.
     */
    public String id = "";
    public String userId = "";
    public String name = "";
    /**
     * Epoch milliseconds held as a double; getAge truncates it to a long.
     */
    public double birthday;
    public String gender = "";
    public String imageUrl = "";
    /** imageUrl_temp: the photo waiting for review. */
    public String pendingPhoto = "";
    public String country = "";
    public String language = "";
    public int viewCount;
    public int likeCount;
    public String bio = "";
    public boolean featured;
    public double featuredUntil;
    /**
     * Compared with System.currentTimeMillis in PremiumUtils, so these are epoch milliseconds;
     * zero counts as already expired.
     */
    public double subscriptionExpirationDate;
    public double freeUpgradeExpirationDate;
    /** autoAcceptRequests: a public social account. */
    public boolean socialPublic;
    public double createdAt;
    public double lastSeen;
    public String snapchat = "";
    public String kik = "";
    public String instagram = "";
    public String tiktok = "";
    public boolean isSpamming;
    public boolean isLiked;
    public boolean useRewardedAd;
    public boolean isNew;
    public boolean requiresSubscription;
    public boolean verified;
    public boolean premium;
    // Set by AppHelper's empty profile only.
    public String surname = "", email = "", city = "", image = "", description = "", birthDate = "", phone = "", website = "";
    public double rating, latitude, longitude, balance, score;
    public int followers, following;
    public boolean notifications, privateAccount;

    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public String getUsername() { return name; }
    public String getBio() { return bio; }
    public String getGender() { return gender; }
    public String getCountry() { return country; }
    public String getSnapchat() { return snapchat; }
    public String getKik() { return kik; }
    public String getInstagram() { return instagram; }
    public String getTiktok() { return tiktok; }
    public String getTikTok() { return tiktok; }
    /**
     * These three getters have no fields of their own and read the handle fields that the class
     * comment maps them to.
     */
    public String getWebsite() { return snapchat; }
    public String getTwitter() { return kik; }
    public String getFacebook() { return tiktok; }

    public String getImageUrl() { return imageUrl; }
    public String getPhoto() { return imageUrl; }
    public String getPhotoUrl() { return imageUrl; }
    public String getAvatarUrl() { return imageUrl; }
    public String getImage() { return imageUrl; }
    /**
     * No badge image is kept, so this is always empty.
     */
    public String getBadgeImageUrl() { return ""; }
    /**
     * imageUrl must not be null here; "" means no photo.
     */
    public boolean hasPhoto() { return !imageUrl.equals(""); }

    public boolean isPrivate() { return !socialPublic; }
    public boolean isHidden() { return isPrivate(); }
    /** Handles of a private profile are masked for a viewer without a photo. */
    public boolean isHiddenFrom(String viewerPhoto) { return isPrivate() && viewerPhoto.equals(""); }

    /**
     * Counts whole years in the device's default zone: the year difference, less one when today's
     * day of year comes before the birth day of year. Example: born on day 100 of one year and
     * checked on day 50 of the year 24 later gives 24 - 1 = 23.
     */
    public String getAge() {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis((long) birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) age--;
        return String.valueOf(age);
    }
    /**
     * The handle label shows the age text.
     */
    public String getHandle() { return getAge(); }
    public String getLocation() { return country; }
    public String getViewCountLabel() { return String.valueOf(viewCount); }
    public String getLikeCountLabel() { return String.valueOf(likeCount); }
    /**
     * The following and follower labels reuse the view and like counts.
     */
    public String getFollowingCount() { return getViewCountLabel(); }
    public String getFollowerCount() { return getLikeCountLabel(); }
}
