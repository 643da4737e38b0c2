// Stand-in for a measurement Gservices reader (not served): only the members its callers use.
package app.core;

public interface H1_2 {
    Object readGservice(String key);
}
