// Stand-in for Google Mobile Ads internals (not served): the event-upload flags.
package app.ads.internal;

public final class Flags {
    public static final Flag CUI_FIXED_DELAY = new BooleanFlagKey(false);
    public static final Flag CUI_INCLUDE_RECENT = new BooleanFlagKey(false);
    public static final Flag CUI_INTERVAL_MS = new Flag(60000);
    public static final Flag CUI_MAX_EVENTS = new Flag(100);
}
