/*
 * Base for notification styles. Subclasses apply their layout to the build params and name their
 * template, while addToBundle writes the shared extras. The summary is written only when
 * showSummary is set and the big title only when it is non-null. The template name is always
 * written.
 */
package app.notify;

import android.os.Bundle;

public abstract class NotificationStyle {
    public CharSequence title;
    public CharSequence summaryText;
    public boolean showSummary = false;
    public NotificationBuilder builder;

    public void addToBundle(Bundle bundle) {
        if (this.showSummary) {
            bundle.putCharSequence("android.summaryText", this.summaryText);
        }
        CharSequence charSequence = this.title;
        if (charSequence != null) {
            bundle.putCharSequence("android.title.big", charSequence);
        }
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName());
    }

    public abstract void apply(BuilderParams builderParams);

    public abstract String getTemplateName();
}
