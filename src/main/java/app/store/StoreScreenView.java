/*
 * Adds nothing to StoreView; it gives the same combined contract a separate type name.
 */
package app.store;

public interface StoreScreenView extends StoreView {
}
