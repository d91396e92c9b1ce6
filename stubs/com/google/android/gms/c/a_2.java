// Stands in for the Play-services task completion listener.
package com.google.android.gms.c;

public interface a_2<TResult> {
    void a(b<TResult> task);
}
