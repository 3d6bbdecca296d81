package component;

/**
 * The parent component the injection root may take (its constructor's last argument). The root is
 * built without one (AppComponentImpl.create passes null) and reads nothing from it.
 */
public interface AppComponentParent {
}
