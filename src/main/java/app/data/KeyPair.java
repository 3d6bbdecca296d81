/*
 * Pairs a target object with a Handle as a hash key: two pairs match only when they hold the very
 * same target instance and equal handles, and the active flag plays no part in matching.
 */
package app.data;

final class KeyPair {
  final Object target;
  final Handle handle;
  volatile boolean active;

  KeyPair(Object target, Handle handle) {
    this.target = target;
    this.handle = handle;
    this.active = true;
  }

  @Override public boolean equals(Object o) {
    return o instanceof KeyPair
        && ((KeyPair) o).target == target
        && handle.equals(((KeyPair) o).handle);
  }

  @Override public int hashCode() {
    return target.hashCode() + handle.key.hashCode();
  }
}
