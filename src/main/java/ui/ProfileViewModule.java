/*
 * Static provider that creates a new VehiclePicturePresenter on each call from the given
 * VehicleAbmUseCase, PaymentView and PermissionsManager, in constructor order.
 */
package ui;

import dagger.internal.Factory;

import com.alretia.jpm.domain.boxes.VehicleAbmUseCase;

import abm.presenter.PaymentView;

import app.permission.PermissionsManager;

public abstract class ProfileViewModule implements Factory {

  public static VehiclePicturePresenter providePresenter(VehicleAbmUseCase model, PaymentView view, PermissionsManager manager){
    return new VehiclePicturePresenter(model, view, manager);
  }

}
