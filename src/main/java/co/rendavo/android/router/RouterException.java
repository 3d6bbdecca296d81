/*
 * Checked exception with no message, fields or extra constructors.
 */
package co.rendavo.android.router;

public class RouterException extends Exception {
}
