// Stands in for the Play-services ad size: a width and a height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int a;
    private final int b;

    public AdSize(int width, int height) {
        this.a = width;
        this.b = height;
    }

    /** The height in pixels at the context's display density. */
    public final int a(Context context) {
        return Math.round(this.b * context.getResources().getDisplayMetrics().density);
    }

    /** The width in pixels at the context's display density. */
    public final int b(Context context) {
        return Math.round(this.a * context.getResources().getDisplayMetrics().density);
    }
}
