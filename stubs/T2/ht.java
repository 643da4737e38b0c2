// Stand-in for a Google Mobile Ads internal callback (not served): only the members its callers use.
package T2;

public interface ht {
    void onComplete();

    void onFailure();

    void runRemoteCall(Object client, Y0_2 completion);
}
