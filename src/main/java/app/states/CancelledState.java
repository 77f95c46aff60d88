/*
 * A singleton ProductQuantityBase for the cancelled state; the private constructor makes INSTANCE
 * the only copy.
 */
package app.states;

public final class CancelledState extends ProductQuantityBase {
  public static final CancelledState INSTANCE;

  private CancelledState() {
    super();
  }

  static {
    CancelledState instance = new CancelledState();
    INSTANCE = instance;
  }
}
