/*
 * Declares an empty final class with no fields or methods.
 */
package co.rendavo.android.event;

public final class AccountEvents {

}
