/*
 * Singleton MessageBase subtype; the private constructor makes INSTANCE the only EmptyState that
 * can exist.
 */
package app.messages;

public final class EmptyState extends MessageBase {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
        super();
    }
}
