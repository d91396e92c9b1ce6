// Stands in for the client of a Play-services API: the Play-services app it would bind to is not on
// these machines, so it only keeps what it is built from.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.internal.ay;

public final class aca implements a_2.f {
    public final Context a;
    public final Looper b;
    public final ay c;
    public final e.b d;
    public final e.c e;

    public aca(Context context, Looper looper, ay settings, e.b callbacks, e.c listener) {
        this.a = context;
        this.b = looper;
        this.c = settings;
        this.d = callbacks;
        this.e = listener;
    }
}
