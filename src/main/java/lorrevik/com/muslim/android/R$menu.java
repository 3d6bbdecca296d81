/*
 * An empty namespace for menu ids: it declares no constants and cannot be instantiated.
 */
package lorrevik.com.muslim.android;

public final class R$menu {
  private R$menu() {}
}
