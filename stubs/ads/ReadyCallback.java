// Stand-in for UMP (not served): told when the consent form step is over.
package ads;

public interface ReadyCallback {
    void onReady();
}
