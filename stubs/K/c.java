// Stand-in for androidx.core Insets (not served): only the members its callers use.
package K;

public class c {
}
