/*
 * Declares no constants; only a private constructor.
 */
package co.rendavo.android;

public final class R$raw {
  private R$raw() {
  }
}
