// Stand-in for a Google Mobile Ads internal task continuation (not served): only the members its callers use.
package T2;

public interface g4_2 {
    Object handleResult(n3.m_2 task);
}
