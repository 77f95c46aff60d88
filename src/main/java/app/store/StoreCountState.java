/*
 * ItemTag subtype with no extra members; its constructor passes the index straight up.
 */
package app.store;

public final class StoreCountState extends ItemTag {
    public StoreCountState(int index) {
        super(index);
    }
}
