/*
 * Rewrites each inserted span of text as lowercase with all whitespace and '@' characters removed,
 * so typing or pasting "Ab @c" inserts "abc". The filter's result ignores mode; the filter only
 * looks at the source range from start to end.
 */
package app.fenrevo.listeners;

import android.text.InputFilter;
import android.text.Spanned;

public final class UsernameInputFilter implements InputFilter {
    public final int mode;

    public UsernameInputFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        // Drops whitespace and '@', lowercases the rest
        for (int index = start; index < end; index++) {
            char ch = source.charAt(index);
            if (!Character.isWhitespace(ch)) {
                char ch2 = Character.toLowerCase(ch);
                if (ch2 != '@') {
                    builder.append(ch2);
                }
            }
        }
        // A new String is returned even when nothing was removed, so the inserted text is always
        // replaced by plain text without spans.
        return builder.toString();
    }
}
