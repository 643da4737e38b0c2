// Stand-in for a library event payload (datatransport event, not served).
package core;

public class EventData {
}
