/*
 * ItemTag subtype with no members beyond a constructor that forwards the index.
 */
package app.store;

public final class StoreIndexState extends ItemTag {
    public StoreIndexState(int index) {
        super(index);
    }
}
