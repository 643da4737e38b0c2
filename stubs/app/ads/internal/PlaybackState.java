// Stand-in for Google Mobile Ads internals (not served): the player's playback state.
package app.ads.internal;

public class PlaybackState {
    public MediaTimeline timeline;
    public MediaPeriodKey periodId;
    public long contentPositionUs;
    public long positionUs;
}
