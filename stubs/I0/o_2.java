// Stand-in for androidx.transition's Transition under its obfuscated name (not served): a type only.
package I0;

public abstract class o_2 {
}
