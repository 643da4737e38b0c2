// Stand-in for appcompat's AppCompatActivity (not served): the screens' activity base (base.PagerHost, a FragmentActivity
// with the back dispatcher); w = the fragment manager, u().g = requestWindowFeature. No library resources.
package k;

public class j_2 extends base.PagerHost {
    private i0.D_2 fragments;

    public i0.D_2 w() {
        if (fragments == null) {
            fragments = new i0.D_2(getSupportFragmentManager(), m());
        }
        return fragments;
    }

    public j_2 u() {
        return this;
    }

    public void g(int featureId) {
        requestWindowFeature(featureId);
    }
}
