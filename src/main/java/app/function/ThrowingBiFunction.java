/*
 * Two-argument function whose apply may throw any checked Exception.
 */
package app.function;

public interface ThrowingBiFunction<T1, T2, R> {
    R apply(T1 a, T2 b) throws Exception;
}
