/*
 * Declares an empty public class with no fields or methods, open to subclassing.
 */
package co.rendavo.android.event;

public class BaseEvent {
}
