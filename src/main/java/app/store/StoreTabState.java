/*
 * ItemTag subtype whose only member is a constructor that forwards the index.
 */
package app.store;

public final class StoreTabState extends ItemTag {
    public StoreTabState(int index) {
        super(index);
    }
}
