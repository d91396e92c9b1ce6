/*
 * Checks the task holder i as a test expects it to behave. A listener added before completion runs
 * once, through its executor, when the task completes, and one added afterwards runs at once.
 * Success means completion without an exception. A second completion throws or returns false,
 * depending on which call makes it.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskHolderTest {
    private final i<String> task = new i<>();
    private final List<b<String>> calls = new ArrayList<>();

    @Test
    public void eachListenerRunsOnceThroughItsExecutor() {
        List<Runnable> executed = new ArrayList<>();
        // This executor records each runnable before running it, so the executed list counts only
        // runs made through this executor.
        task.a(runnable -> { executed.add(runnable); runnable.run(); }, calls::add);
        assertTrue(calls.isEmpty());
        task.a("done");
        assertEquals(1, calls.size());
        // Runnable::run runs the listener inline, so its call is recorded before the next
        // assertion.
        task.a(Runnable::run, calls::add);
        assertEquals(2, calls.size());
        assertSame(task, calls.get(1));
        // Still 1 shows the first listener was not run again when the second one was added.
        assertEquals(1, executed.size());
    }

    @Test
    public void successAndExceptionTellHowItCompleted() {
        task.a("done");
        assertTrue(task.a());
        assertNull(task.b());
        i<String> failed = new i<>();
        Exception exception = new Exception();
        assertTrue(failed.b(exception));
        assertFalse(failed.a());
        assertSame(exception, failed.b());
    }

    @Test
    public void completesOnlyOnce() {
        task.a(new Exception());
        assertEquals("Task is already complete", assertThrows(IllegalStateException.class, () -> task.a("again")).getMessage());
        // Unlike a("again"), the exception form b reports a second completion by returning false
        // instead of throwing.
        assertFalse(task.b(new Exception()));
        assertEquals("Exception must not be null", assertThrows(NullPointerException.class, () -> task.a((Exception) null)).getMessage());
    }
}
