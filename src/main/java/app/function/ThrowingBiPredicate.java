/*
 * Two-argument predicate whose test may throw any checked Exception.
 */
package app.function;

public interface ThrowingBiPredicate<T1, T2> {
    boolean test(T1 a, T2 b) throws Exception;
}
