// Stand-in for a Google Mobile Ads internal callback (not served): only the members its callers use.
package T2;

public interface iJ {
    Object h(n3.m_2 task);

    boolean d(android.view.View view);
}
