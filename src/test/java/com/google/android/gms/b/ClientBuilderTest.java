/*
 * Checks that m's builder method returns an aca holding the very context, looper, settings,
 * callbacks and listener it was passed. The options argument is null and is not among the fields
 * checked.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.e;
import com.google.android.gms.common.internal.ay;
import com.google.android.gms.internal.aca;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientBuilderTest {
    @Test
    public void buildsTheClientFromWhatItIsGiven() {
        Context context = RuntimeEnvironment.getApplication();
        ay settings = new ay();
        e.b callbacks = new e.b() {};
        e.c listener = new e.c() {};
        // If m returns anything other than an aca, this cast throws and the test fails.
        aca client = (aca) new m().a(context, Looper.getMainLooper(), settings, null, callbacks, listener);
        // assertSame checks identity, so the client must keep the passed objects themselves, not
        // equal copies.
        assertSame(context, client.a);
        assertSame(Looper.getMainLooper(), client.b);
        assertSame(settings, client.c);
        assertSame(callbacks, client.d);
        assertSame(listener, client.e);
    }
}
