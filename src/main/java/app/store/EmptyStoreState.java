/*
 * The private constructor leaves EMPTY as the only instance, built through BaseSection's
 * no-argument constructor.
 */
package app.store;

public final class EmptyStoreState extends BaseSection {
    public static final EmptyStoreState EMPTY = new EmptyStoreState();

    private EmptyStoreState() {
        super();
    }
}
