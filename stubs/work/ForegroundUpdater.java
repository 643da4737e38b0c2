// Stand-in for WorkManager internals (not served): sets a worker's foreground info.
package work;

public interface ForegroundUpdater {
}
