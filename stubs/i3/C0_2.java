// Stand-in for Google Mobile Ads (not served): runs the SDK initialization off the calling thread.
package i3;

import android.content.Context;

public class C0_2 implements Runnable {
    public final n2.C0_2 a;
    public final Context b;

    public C0_2(n2.C0_2 mobileAds, Context context, int kind, boolean unused) {
        this.a = mobileAds;
        this.b = context;
    }

    @Override
    public void run() {
        a.n(b);
    }
}
