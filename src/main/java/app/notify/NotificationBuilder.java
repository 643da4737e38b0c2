/*
 * Collects notification settings in public fields and on an embedded Notification, then turns them
 * into a platform Notification in build. build wraps the builder in BuilderParams and lets an
 * attached NotificationStyle apply itself to those params before building. Before API 26 it then
 * silences alerts according to the group alert mode, and finally the style writes its extras into
 * the result. The setters change the embedded Notification directly, and setStyle links the style
 * back to this builder.
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final Context context;
    public final ArrayList actions = new ArrayList<>();
    public final ArrayList people = new ArrayList<>();
    public final ArrayList wearActions = new ArrayList<>();
    public boolean showWhen = true;
    public boolean localOnly = false;
    public String channelId;
    public NotificationStyle style;
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public IconCompat largeIcon;
    public int color = 0;
    public int number;
    public boolean groupSummary;
    public String groupKey;
    public Bundle extras;
    public int priority;
    public int visibility = 0;
    public int category = 0;
    /**
     * The setters write defaults, flags, sound and post time straight into this instance, not into
     * separate builder fields.
     */
    public final Notification notification = new Notification();
    public final ArrayList personList;
    public final boolean compatGrouping;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The post time is fixed when the builder is created, not when build runs. The stream type
        // starts at -1, the value of Notification.STREAM_DEFAULT.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        this.personList = new ArrayList<>();
        this.compatGrouping = true;
    }

    // Truncates text to at most 5120 characters.
    public static CharSequence limitLength(CharSequence charSequence) {
        // Null and short text come back unchanged. A 6000-character title comes back as its first
        // 5120 characters.
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final Notification build() {
        // The style is applied before the build step, so it can change the platform builder held
        // in the params.
        BuilderParams builderParams = new BuilderParams(this);
        NotificationBuilder notificationBuilder = (NotificationBuilder) builderParams.builder;
        NotificationStyle notificationStyle = notificationBuilder.style;
        if (notificationStyle != null) {
            notificationStyle.apply(builderParams);
        }
        Notification.Builder builder = (Notification.Builder) builderParams.platformBuilder;
        Notification notificationBuild;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            notificationBuild = builder.build();
        } else {
            // Group alert mode: 0 never silences. 2 silences a grouped notification with FLAG_GROUP_SUMMARY
            // set, and 1 silences one without it. Ungrouped notifications are not silenced, and
            // from API 26 this step is skipped.
            int groupAlertBehavior = builderParams.groupAlertBehavior;
            if (sdk >= 24) {
                notificationBuild = builder.build();
                if (groupAlertBehavior != 0) {
                    if (NotificationUtils.getGroup(notificationBuild) != null && (notificationBuild.flags & Notification.FLAG_GROUP_SUMMARY) != 0 && groupAlertBehavior == 2) {
                        BuilderParams.silenceAlerts(notificationBuild);
                    }
                    if (NotificationUtils.getGroup(notificationBuild) != null && (notificationBuild.flags & Notification.FLAG_GROUP_SUMMARY) == 0 && groupAlertBehavior == 1) {
                        BuilderParams.silenceAlerts(notificationBuild);
                    }
                }
            } else {
                // Below API 24, the extras collected in the params are set on the platform builder
                // before building. From API 24 this call is skipped.
                builder.setExtras((Bundle) builderParams.extras);
                notificationBuild = builder.build();
                if (groupAlertBehavior != 0) {
                    if (NotificationUtils.getGroup(notificationBuild) != null && (notificationBuild.flags & Notification.FLAG_GROUP_SUMMARY) != 0 && groupAlertBehavior == 2) {
                        BuilderParams.silenceAlerts(notificationBuild);
                    }
                    if (NotificationUtils.getGroup(notificationBuild) != null && (notificationBuild.flags & Notification.FLAG_GROUP_SUMMARY) == 0 && groupAlertBehavior == 1) {
                        BuilderParams.silenceAlerts(notificationBuild);
                    }
                }
            }
        }
        if (notificationStyle != null) {
            notificationBuilder.style.getClass();
        }
        // Style extras are written into the built notification's bundle after the build. Any key
        // they share with what the platform put there is overwritten.
        if (notificationStyle != null) {
            Bundle extras = notificationBuild.extras;
            if (extras != null) {
                notificationStyle.addToBundle(extras);
            }
        }
        return notificationBuild;
    }

    /**
     * Overwrites the whole defaults value on every call.
     */
    public final void setDefaults(int defaults) {
        Notification notification = this.notification;
        // DEFAULT_LIGHTS in the defaults also sets FLAG_SHOW_LIGHTS. A later call without it
        // leaves the flag set.
        notification.defaults = defaults;
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
    }

    /**
     * Sets or clears only the bits in mask and leaves the others as they are. For example, mask
     * 0x10 on flags 0x02 gives 0x12, and clearing it again gives 0x02.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            Notification notification = this.notification;
            notification.flags = mask | notification.flags;
        } else {
            Notification notification2 = this.notification;
            notification2.flags = (~mask) & notification2.flags;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompatA;
        if (bitmap == null) {
            iconCompatA = null;
        } else {
            // Before API 27, a bitmap larger than either dimension limit is scaled down to fit
            // both, keeping its aspect ratio. With limits 100×100, a 400×200 bitmap gets the
            // factor min(0.25, 0.5) = 0.25 and becomes 100×50. Smaller bitmaps, and all bitmaps
            // from API 27 on, are kept as they are.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(2131099742);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(2131099741);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    // Each side is clamped to at least 1, so a zero-length side can't produce an
                    // infinite ratio.
                    double dMax = Math.max(1, bitmap.getWidth());
                    double dMax2 = Math.max(1, bitmap.getHeight());
                    double dMin = Math.min(dimensionPixelSize / dMax, dimensionPixelSize2 / dMax2);
                    // Math.ceil rounds up, so a scaled side of at least one pixel never becomes
                    // zero.
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * dMin), (int) Math.ceil(bitmap.getHeight() * dMin), true);
                }
            }
            iconCompatA = IconCompat.createWithBitmap(bitmap);
        }
        // A null bitmap clears any large icon set earlier.
        this.largeIcon = iconCompatA;
    }

    public final void setSound(Uri uri) {
        Notification notification = this.notification;
        notification.sound = uri;
        notification.audioStreamType = -1;
        // Each call replaces the sound, puts the stream type back to -1 and builds new audio
        // attributes from scratch. A null uri still gets attributes.
        AudioAttributes.Builder builderB = AudioAttributesUtils.setUsage(AudioAttributesUtils.setContentType(AudioAttributesUtils.newBuilder(), 4), 5);
        notification.audioAttributes = AudioAttributesUtils.build(builderB);
    }

    public final void setStyle(NotificationStyle notificationStyle) {
        // Setting the same style again does nothing. A new style is stored, and if it points at
        // another builder it is pointed at this one. The recursive call then returns at once,
        // because style already equals it.
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            if (notificationStyle == null || notificationStyle.builder == this) {
                return;
            }
            notificationStyle.builder = this;
            setStyle(notificationStyle);
        }
    }
}
