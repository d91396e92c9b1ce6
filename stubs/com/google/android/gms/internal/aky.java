// Stands in for the ad slot view's delegate to the ad service, which is not rebuilt here: it loads
// and shows no ad, and only keeps the listener, the sizes and the ad unit id that the view sets.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class aky {
    private AdListener a;
    private AdSize[] b;
    private String c;

    public final void a(AdListener adListener) {
        this.a = adListener;
    }

    public final AdListener b() {
        return this.a;
    }

    public final void a(AdSize[] adSizes) {
        this.b = adSizes;
    }

    /** The first size, or null before any is set. */
    public final AdSize c() {
        return this.b != null ? this.b[0] : null;
    }

    public final void a(String adUnitId) {
        this.c = adUnitId;
    }

    public final String e() {
        return this.c;
    }
}
