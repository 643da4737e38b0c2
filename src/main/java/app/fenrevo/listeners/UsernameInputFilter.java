package app.fenrevo.listeners;

import android.text.InputFilter;
import android.text.Spanned;

public final class UsernameInputFilter implements InputFilter {
    public final int mode;

    public UsernameInputFilter(int i) {
        this.mode = i;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        StringBuilder builder = new StringBuilder();
        // Drops whitespace and '@', lowercases the rest
        for (int index = i; index < i2; index++) {
            char ch = charSequence.charAt(index);
            if (!Character.isWhitespace(ch)) {
                char ch2 = Character.toLowerCase(ch);
                // The '@' check runs after lowercasing, and whitespace is dropped before either
                // step.
                if (ch2 != '@') {
                    builder.append(ch2);
                }
            }
        }
        return builder.toString();
    }
}
