// Stands in for the Play-services task: the type that the result holder i extends.
package com.google.android.gms.c;

import java.util.concurrent.Executor;

public abstract class b<TResult> {
    /** Adds a listener that runs on the executor once the task is complete. */
    public abstract b<TResult> a(Executor executor, a_2<TResult> listener);

    /** True when complete with no exception. */
    public abstract boolean a();

    /** The exception the task failed with, or null. */
    public abstract Exception b();
}
