// Stand-in for Gson internals (not served): only the members its callers use.
package app.json;

public class InstanceFactory {
}
