/*
 * A singleton ProductQuantityBase for the empty state, reachable only through INSTANCE.
 */
package app.states;

public final class EmptyState extends ProductQuantityBase {
  public static final EmptyState INSTANCE;

  private EmptyState() {
    super();
  }

  static {
    EmptyState instance = new EmptyState();
    INSTANCE = instance;
  }
}
