// Stand-in for androidx.transition's AutoTransition (not served).
package app.transition;

public class AutoTransition extends Transition {
}
