/*
 * A singleton ProductQuantityBase for the error state, reachable only through INSTANCE.
 */
package app.states;

public final class ErrorState extends ProductQuantityBase {
  public static final ErrorState INSTANCE;

  private ErrorState() {
    super();
  }

  static {
    ErrorState instance = new ErrorState();
    INSTANCE = instance;
  }
}
