/*
 * Declares a holder with no integer constants and a private constructor.
 */
package co.rendavo.android;

public final class R$integer {
  private R$integer() {
  }
}
