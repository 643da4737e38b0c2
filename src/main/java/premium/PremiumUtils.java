/*
 * Answers premium questions from the profile that AppHelper stores, comparing its expiry dates
 * with the current epoch milliseconds. Each call reads the profile again, so nothing is cached
 * here. Premium means either a live subscription or a live free upgrade, and a missing profile
 * counts as neither.
 */
package premium;

import android.content.Context;
import app.media.AppHelper;
import model.UserProfile;

/** Premium state of the stored profile, from the expiry dates the server sends. */
public final class PremiumUtils {
    private static UserProfile profile(Context context) {
        return AppHelper.getProfile(context);
    }

    /** A paid subscription that has not expired. */
    public static boolean isSubscribed(Context context) {
        UserProfile profile = profile(context);
        // The expiry must be strictly later than now, so an expiry equal to the current
        // millisecond has already lapsed.
        return profile != null && profile.subscriptionExpirationDate > System.currentTimeMillis();
    }

    public static boolean hasSubscription(Context context) {
        return isSubscribed(context);
    }

    /** A free upgrade that has not expired. */
    public static boolean isInTrial(Context context) {
        UserProfile profile = profile(context);
        return profile != null && profile.freeUpgradeExpirationDate > System.currentTimeMillis();
    }

    public static boolean isTrialEligible(Context context) {
        return isInTrial(context);
    }

    public static boolean isPremium(Context context) {
        return isSubscribed(context) || isInTrial(context);
    }

    public static boolean hasPremiumAccess(Context context) {
        return isPremium(context);
    }

    /** Throws if one of the first count entries is null. */
    public static void validateArgs(int count, Object[] args) {
        // Checks only indices 0 to count - 1; a count larger than args.length throws
        // ArrayIndexOutOfBoundsException instead.
        for (int i = 0; i < count; i++) {
            if (args[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
