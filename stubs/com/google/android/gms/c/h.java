// Stands in for the Play-services queue of completion listeners: handing it the completed task runs
// each queued listener and drops it, so each runs once however often the task is handed on.
package com.google.android.gms.c;

import java.util.ArrayDeque;

final class h<TResult> {
    private final ArrayDeque<e<TResult>> a = new ArrayDeque<>();

    final void a(e<TResult> entry) {
        synchronized (this.a) {
            this.a.add(entry);
        }
    }

    final void a(b<TResult> task) {
        while (true) {
            e<TResult> entry;
            synchronized (this.a) {
                entry = this.a.poll();
            }
            if (entry == null) {
                return;
            }
            entry.a(task);
        }
    }
}
