// Stand-in for UMP (not served): the consent-info-update failure listener.
package Q3;

public interface b_2 {
    void b();
}
