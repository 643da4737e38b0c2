// Stand-in for ExoPlayer (GMA-embedded) (not served): only the members its callers use.
package O;

public class m_2 {
    public static <T> T d() {
        return null;
    }
}
