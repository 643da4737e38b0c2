// Stand-in for Google Mobile Ads internals (not served): an enum with a wire number.
package app.ads.internal;

public interface NumberedEnum {
}
