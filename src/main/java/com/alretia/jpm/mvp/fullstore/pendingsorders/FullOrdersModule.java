/*
 * Static helper that builds a PendingOrdersPresenter2 from an order interactor and a stations
 * view. The class and its constructor hold no state.
 */
package com.alretia.jpm.mvp.fullstore.pendingsorders;

import dagger.internal.Factory;

import com.alretia.jpm.domain.full.FullOrderInteractor;

import app.stations.StationsMapView;

public abstract class FullOrdersModule implements Factory {
  public FullOrdersModule() {
  }

  public static PendingOrdersPresenter2 create(FullOrderInteractor interactor, StationsMapView stationsView) {
    return new PendingOrdersPresenter2(interactor, stationsView);
  }
}
