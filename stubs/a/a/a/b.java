// Stands in for the Kotlin runtime's null and equality checks, which the app's Kotlin-compiled
// classes call under these shrunk names.
package a.a.a;

public final class b {
    /** A `!!` on a null value. */
    public static void a() {
        throw new NullPointerException();
    }

    /** Kotlin's ==: true when both are null or equal. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** A platform value that Kotlin code takes as non-null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** A non-null parameter. */
    public static void b(Object value, String parameter) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + parameter);
        }
    }
}
