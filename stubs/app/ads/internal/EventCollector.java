// Stand-in for Google Mobile Ads internals (not served): collects playback analytics events.
package app.ads.internal;

public class EventCollector {
    public final PeriodTracker periodTracker = new PeriodTracker();

    public static class PeriodTracker {
        public Object currentPeriod;
    }

    public EventTime createEventTime(PeriodKey period) {
        return new EventTime();
    }

    public void sendEvent(EventTime time, int type, CollectorEvent event) {
    }
}
