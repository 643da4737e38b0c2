/*
 * User population levels, each with a fixed number that toString returns, so ENHANCED_PROTECTION
 * prints 3.
 */
package app.ads.internal;

public enum UserPopulation implements NumberedEnum {
    UNKNOWN_USER_POPULATION(0),
    SAFE_BROWSING(1),
    EXTENDED_REPORTING(2),
    ENHANCED_PROTECTION(3);

    public final int value;

    private UserPopulation(int number) {
        this.value = number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
