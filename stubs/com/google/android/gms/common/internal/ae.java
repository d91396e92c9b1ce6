// Stands in for the Play-services precondition checks.
package com.google.android.gms.common.internal;

/**
 * Throws IllegalStateException when a condition is false, or NullPointerException when a value is
 * null, with the message as text.
 */
public final class ae {
    public static void a(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
