package app.belralio;

import app.domain.points.BelraLioInteractor;

import audio.SoundManager;

import dagger.internal.Factory;

import app.retry.state.RetryPresenter;

public abstract class ValidationModule implements Factory<BelraLioPresenter> {
  /**
   * Returns a new BelraLioPresenter wired with the given interactor, sound manager and retry
   * presenter.
   */
  public static BelraLioPresenter create(BelraLioInteractor belraLioInteractor,
      SoundManager soundManager, RetryPresenter retryPresenter) {

    return new BelraLioPresenter(belraLioInteractor, soundManager, retryPresenter);
  }
}
