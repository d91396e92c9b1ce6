// Stands in for the Kotlin runtime's error for an operation that is not implemented (TODO()).
package a;

public final class b extends Error {
    public b(String message) {
        super(message);
    }
}
