/*
 * Handle a subscriber uses to request a number of items or to cancel.
 */
package app.reactive;

public interface Subscription {
    void request(long n);

    void cancel();
}
