/*
 * A singleton ProductQuantityBase for the idle state, reachable only through INSTANCE.
 */
package app.states;

public final class IdleState extends ProductQuantityBase {
  public static final IdleState INSTANCE;

  private IdleState() {
    super();
  }

  static {
    IdleState instance = new IdleState();
    INSTANCE = instance;
  }
}
