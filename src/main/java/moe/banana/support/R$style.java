/*
 * Holds one int style resource constant; the private constructor prevents instances.
 */
package moe.banana.support;

public final class R$style {
   public static final int toastAnimation = 2132018097;

   private R$style() {
   }
}
