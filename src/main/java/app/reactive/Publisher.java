/*
 * Item source that a subscriber attaches to through its single subscribe method.
 */
package app.reactive;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
