/*
 * An empty holder class that has no fields and cannot be instantiated.
 */
package co.rendavo.android;

public final class R$interpolator {
  private R$interpolator() {
  }
}
