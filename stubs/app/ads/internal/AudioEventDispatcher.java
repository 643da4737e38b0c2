// Stand-in for Google Mobile Ads internals (not served): dispatches audio events to the player's collector.
package app.ads.internal;

public class AudioEventDispatcher {
    public Player player;

    public static class Player {
        public Core core;
    }

    public static class Core {
        public EventCollector collector;
    }
}
