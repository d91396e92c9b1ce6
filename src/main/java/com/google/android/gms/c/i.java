/*
 * Holds a one-time outcome, either a result or an exception, and every read and write of it is
 * made under the lock object a. a(TResult) and a(Exception) run ae.a against an already set
 * outcome, while b(Exception) just returns false in that case. Each completion, and each listener
 * registration that finds the outcome already set, passes this to this.b.a outside the lock.
 */
package com.google.android.gms.c;

import com.google.android.gms.common.internal.ae;

import java.util.concurrent.Executor;

final class i<TResult> extends b<TResult> {
    private boolean c;
    private Exception e;
    private final Object a = new Object();
    private final h<TResult> b = new h<>();
    private TResult d;

    private final void c() {
        ae.a(!this.c, "Task is already complete");
    }

    private final void d() {
        synchronized (this.a) {
            if (!this.c) {
                // While the outcome is unset, adding a listener only registers it in b, and the
                // completion methods make the later call.
                return;
            }
        }
        this.b.a(this);
    }

    @Override
    public final b<TResult> a(Executor executor, a_2<TResult> listener) {
        this.b.a(new e(executor, listener));
        d();
        return this;
    }

    public final void a(Exception exception) {
        ae.a(exception, "Exception must not be null");
        synchronized (this.a) {
            c();
            this.c = true;
            this.e = exception;
        }
        this.b.a(this);
    }

    public final void a(TResult result) {
        synchronized (this.a) {
            c();
            this.c = true;
            this.d = result;
        }
        this.b.a(this);
    }

    @Override
    public final boolean a() {
        synchronized (this.a) {
            // A null result still counts as success; no outcome yet, or an exception, gives false.
            return this.c && this.e == null;
        }
    }

    @Override
    public final Exception b() {
        synchronized (this.a) {
            return this.e;
        }
    }

    public final boolean b(Exception exception) {
        ae.a(exception, "Exception must not be null");
        synchronized (this.a) {
            // Once an outcome is set it is kept, and this call changes nothing and reports false.
            if (this.c) {
                return false;
            }
            this.c = true;
            this.e = exception;
        }
        this.b.a(this);
        return true;
    }
}
