// Stand-in for Google Mobile Ads internals (not served): a playback event's data.
package app.ads.internal;

public class EventData {
}
