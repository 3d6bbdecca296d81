/*
 * A holder with no constants that cannot be instantiated.
 */
package co.rendavo.android;

public final class R$plurals {
  private R$plurals() {
  }
}
