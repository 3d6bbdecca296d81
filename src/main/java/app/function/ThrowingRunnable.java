/*
 * Public interface in this package that declares no methods.
 */
package app.function;

public interface ThrowingRunnable {
}
