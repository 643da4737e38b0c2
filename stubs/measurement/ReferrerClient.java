// Stand-in for Google Analytics measurement internals (not served): the install-referrer client.
package measurement;

public class ReferrerClient {
    public MeasurementRuntime runtime;
}
