package app.navigation2;

/**
 * A screen a Navigator can be attached to: an activity or a fragment of the app.
 */
public interface NavigationHost {
}
