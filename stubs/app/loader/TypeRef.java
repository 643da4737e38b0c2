// Stand-in for Glide internals (not served): only the members its callers use.
package app.loader;

import java.lang.reflect.Type;

public class TypeRef {
    public Type type;
    public Class rawType;
}
