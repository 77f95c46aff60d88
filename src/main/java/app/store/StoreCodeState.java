/*
 * ItemTag subtype that adds nothing and only forwards its index to the superclass.
 */
package app.store;

public final class StoreCodeState extends ItemTag {
    public StoreCodeState(int index) {
        super(index);
    }
}
