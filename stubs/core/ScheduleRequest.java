// Stand-in for datatransport's send request (not served): the backend it names.
package core;

public class ScheduleRequest {
    public String backendName;
}
