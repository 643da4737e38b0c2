/*
 * An unchecked exception that holds a feature descriptor; its message is "Missing " followed by
 * the descriptor's string form.
 */
package app.client;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final H2.d feature;

    public MissingFeatureException(H2.d featureDescriptor) {
        this.feature = featureDescriptor;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.feature;
    }
}
