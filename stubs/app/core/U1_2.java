// Stand-in for protobuf-lite MessageLite (not served): only the members its callers use.
package app.core;

public interface U1_2 {
}
