// Stand-in for Firebase components' LazySet (not served).
package app.components;

import java.util.HashSet;
import java.util.Set;

public class SetHolder {
    public Set pending = new HashSet();
    public Set resolved;
}
