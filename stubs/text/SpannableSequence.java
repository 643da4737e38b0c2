// Stand-in for emoji2's spannable text type (not served).
package text;

public interface SpannableSequence extends CharSequence {
}
