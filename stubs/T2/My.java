// Stand-in for an ExoPlayer track-selection factory (GMA-embedded) (not served): only the members its callers use.
package T2;

public interface My {
    Nx buildEntries(int type, oj group, int[] supports);
}
