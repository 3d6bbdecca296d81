/*
 * Declares no fields; the private constructor blocks instantiation.
 */
package co.rendavo.android;

public final class R$mipmap {
  private R$mipmap() {
  }
}
