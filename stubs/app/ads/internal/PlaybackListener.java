// Stand-in for Google Mobile Ads internals (not served): told of playback events.
package app.ads.internal;

public interface PlaybackListener {
    void onEvent(EventTime time, EventData data);
}
