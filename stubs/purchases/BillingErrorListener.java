// Stand-in for the activity-result callback the subscription screen registers (AndroidX activity, not served).
package purchases;

public interface BillingErrorListener {
    void onResult(Object result);
}
