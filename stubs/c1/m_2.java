// Stand-in for Play Billing (not served): pricing phases of a subscription offer (a = list of g_2).
package c1;

import java.util.List;

public final class m_2 {
    public final List a;

    public m_2(List phases) {
        this.a = phases;
    }
}
