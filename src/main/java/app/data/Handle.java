package app.data;

/**
 * What a {@link KeyPair} pairs its target with: handles are equal when their keys are.
 */
final class Handle {
  final Object key;

  Handle(Object key) {
    this.key = key;
  }

  @Override public boolean equals(Object o) {
    return o instanceof Handle && ((Handle) o).key.equals(key);
  }

  @Override public int hashCode() {
    return key.hashCode();
  }
}
