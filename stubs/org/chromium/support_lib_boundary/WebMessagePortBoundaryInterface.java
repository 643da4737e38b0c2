// Stand-in for androidx.webkit's boundary interface (not served).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
