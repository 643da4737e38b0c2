// Stand-in for Google Mobile Ads internals (not served): shared patterns.
package app.ads.internal;

import java.util.regex.Pattern;

public final class Patterns {
    public static final Pattern PATTERN = Pattern.compile("\\s+");
}
