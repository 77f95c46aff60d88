package sollaren;

import dagger.internal.Factory;

public abstract class TeamModule implements Factory {
  /**
   * Returns a new SollaRenPresenter on each call. Nothing is injected here.
   */
  public static SollaRenPresenter create() {
    return new SollaRenPresenter();
  }
}
