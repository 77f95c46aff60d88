package app.screen;

/**
 * The view that a list's rows and a screen's parts report back to. Each screen extends it with the
 * calls it needs; view holders keep it and cast it to the one their screen gives them.
 */
public interface BaseNavigationView {
}
