/*
 * A holder with no constants and a private constructor.
 */
package co.rendavo.android;

public final class R$xml {
  private R$xml() {
  }
}
