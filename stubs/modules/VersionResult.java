// Stand-in for a module loader's version-choice result (GMS Dynamite, not served): the two versions and their comparison.
package modules;

public class VersionResult {
    public int localVersion;
    public int remoteVersion;
    public int comparison;

    public VersionResult(int kind) {
    }
}
