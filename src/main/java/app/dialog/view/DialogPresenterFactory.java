package app.dialog.view;

import dagger.internal.Factory;

import app.domain.points.BelraLioInteractor;

import app.retry.state.RetryPresenter;

public abstract class DialogPresenterFactory implements Factory {
  /**
   * Returns a new BelraLioPresenter with both dependencies passed straight through.
   */
  public static BelraLioPresenter create(
      BelraLioInteractor belraLioInteractor,
      RetryPresenter retryPresenter) {
    return new BelraLioPresenter(belraLioInteractor, retryPresenter);
  }
}
