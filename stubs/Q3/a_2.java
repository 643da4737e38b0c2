// Stand-in for UMP (not served): the privacy-options-form dismissed listener.
package Q3;

public interface a_2 {
    void a();
}
