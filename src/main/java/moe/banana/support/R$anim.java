/*
 * Class with no members whose private constructor prevents any instance.
 */
package moe.banana.support;

public final class R$anim {
   private R$anim() {
   }
}
