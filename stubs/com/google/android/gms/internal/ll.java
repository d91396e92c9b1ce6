// Stands in for the Play-services ads logger.
package com.google.android.gms.internal;

import android.util.Log;

public final class ll {
    public static void b(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
