/*
 * One-argument predicate whose test may throw any checked Exception.
 */
package app.function;

public interface ThrowingPredicate<T> {
    boolean test(T argument) throws Exception;
}
