/*
 * A singleton ProductQuantityBase for the loading state; the private constructor leaves INSTANCE
 * as the only copy.
 */
package app.states;

public final class LoadingState extends ProductQuantityBase {
  public static final LoadingState INSTANCE;

  private LoadingState() {
    super();
  }

  static {
    LoadingState instance = new LoadingState();
    INSTANCE = instance;
  }
}
