package com.google.android.gms.b;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ay;
import com.google.android.gms.internal.aca;

/**
 * Supplies a factory method that builds and returns a new aca from the given Context, Looper,
 * settings, callbacks and listener, each passed straight into its constructor.
 */
final class m extends com.google.android.gms.common.api.a_2.b {
    @Override
    public final com.google.android.gms.common.api.a_2.f a(Context context, Looper looper, ay settings, Object options,
            com.google.android.gms.common.api.e.b callbacks, com.google.android.gms.common.api.e.c listener) {
        return new aca(context, looper, settings, callbacks, listener);
    }
}
