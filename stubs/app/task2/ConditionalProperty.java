// Stand-in for Google Analytics measurement internals (not served): a conditional user property.
package app.task2;

public class ConditionalProperty {
    public UserPropertyValue userProperty;
    public String appId;

    public ConditionalProperty(Object appId, Object origin, Object userProperty, long creationTimestamp, boolean active, Object triggerEventName, Object timedOutEvent, long triggerTimeout, Object triggeredEvent, long timeToLive, Object expiredEvent) {
    }
}
