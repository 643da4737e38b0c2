// Stand-in for Google Mobile Ads internals (not served): the media player's state holder.
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

public class PlayerController {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyReason;
    public PlaybackState playbackState;
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public final List sourceSnapshots = new ArrayList();
    public Object period;

    /**
     * This stub ignores every argument and changes no field; the real player stores the given
     * state here.
     */
    public void applyPlaybackState(PlaybackState state, int timelineChangeReason, int playWhenReadyReason, boolean positionReset, int discontinuityReason, long contentPositionUs, int ignored) {
    }
}
