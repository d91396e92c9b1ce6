// Stands in for the Play-services API descriptor: only the client builder that m extends and the
// type of the client it builds.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ay;

public final class a_2 {
    public abstract static class b {
        public abstract f a(Context context, Looper looper, ay settings, Object options, e.b callbacks, e.c listener);
    }

    /** A built client. */
    public interface f {
    }
}
