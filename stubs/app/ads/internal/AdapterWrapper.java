// Stand-in for Google Mobile Ads internals (not served): wraps a mediation adapter.
package app.ads.internal;

public class AdapterWrapper {
    public MediationAdapter adapter;
    
    public void setImmersiveMode(boolean immersive) throws AdapterException {
    }
}
