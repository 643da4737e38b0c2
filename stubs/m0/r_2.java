// Stand-in for androidx.lifecycle LifecycleOwner (lifecycle-process not served): the owner an event comes from.
package m0;

public interface r_2 {
}
