/*
 * Receives items as a Subscriber and republishes results as a Publisher.
 */
package app.reactive;

public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {
}
