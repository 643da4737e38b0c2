// Stand-in for an ads SDK dependency (not served): a playback-info update.
package playback;

public class PlaybackUpdate {
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyReason;
    public int playWhenReadyReason;
    public Object state;
}
