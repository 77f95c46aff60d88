/*
 * Static factory for FullOrderFeedbackPresenter that passes the sound manager, order interactor
 * and stations map view straight to its constructor. Every create call returns a new presenter.
 */
package app.full.view;

import dagger.internal.Factory;

import audio.SoundManager;

import com.alretia.jpm.domain.full.FullOrderInteractor;

import app.stations.StationsMapView;

public abstract class FullPresenterFactory implements Factory {
  public static FullOrderFeedbackPresenter create(SoundManager soundManager,
      FullOrderInteractor fullOrderInteractor, StationsMapView stationsMapView) {
    return new FullOrderFeedbackPresenter(soundManager, fullOrderInteractor, stationsMapView);
  }
}
