/*
 * Single-method contract for handing a Throwable to an implementer to show.
 */
package app.change;

public interface StoreErrorView {
    void showThrowable(Throwable throwable);
}
