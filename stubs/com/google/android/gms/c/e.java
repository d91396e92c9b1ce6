// Stands in for the Play-services queued completion listener: it runs its listener on its executor.
package com.google.android.gms.c;

import java.util.concurrent.Executor;

final class e<TResult> {
    private final Executor a;
    private final a_2<TResult> b;

    e(Executor executor, a_2<TResult> listener) {
        this.a = executor;
        this.b = listener;
    }

    final void a(b<TResult> task) {
        this.a.execute(() -> this.b.a(task));
    }
}
