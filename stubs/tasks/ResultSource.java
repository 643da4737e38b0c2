// Stand-in for a GMS/Firebase task completion source (not served): holds one result.
package tasks;

public class ResultSource {
    private Object value;

    /**
     * A second setResult overwrites the value here, whereas a GMS TaskCompletionSource throws.
     */
    public void setResult(Object value) {
        this.value = value;
    }

    public Object result() {
        return value;
    }
}
