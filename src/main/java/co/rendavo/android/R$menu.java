/*
 * Empty holder with no menu constants and a private constructor.
 */
package co.rendavo.android;

public final class R$menu {
  private R$menu() {
  }
}
