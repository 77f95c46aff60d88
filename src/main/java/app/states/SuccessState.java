/*
 * A singleton ProductQuantityBase for the success state; the private constructor leaves INSTANCE
 * as the only copy.
 */
package app.states;

public final class SuccessState extends ProductQuantityBase {
  public static final SuccessState INSTANCE;

  private SuccessState() {
    super();
  }

  static {
    SuccessState instance = new SuccessState();
    INSTANCE = instance;
  }
}
