/*
 * Orders items by descending Scorer score, since comparing second minus first puts higher scores
 * first: scores 7 and 3 give 3 - 7 = -4.
 */
package app.ads.internal;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class ScoreComparator implements Comparator {
    public final Scorer scorer;

    public ScoreComparator(Scorer scorer) {
        this.scorer = scorer;
    }

    @Override
    public final int compare(Object first, Object second) {
        Pattern pattern = Patterns.PATTERN;
        return this.scorer.score(second) - this.scorer.score(first);
    }
}
