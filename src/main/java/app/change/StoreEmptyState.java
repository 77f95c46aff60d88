/*
 * Singleton Change for the empty state; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.change;

public final class StoreEmptyState extends Change {

    public static final StoreEmptyState INSTANCE = new StoreEmptyState();

    private StoreEmptyState() {
        super();
    }
}
