/*
 * A static factory that builds a new LockerRoomPresenter. It passes the PadlockInteractor and the
 * ConnectivityChecker through in that order.
 */
package app.result;

import dagger.internal.Factory;
import app.network2.ConnectivityChecker;

import padlock.PadlockInteractor;

public abstract class ResultModule implements Factory<LockerRoomPresenter> {
  public static LockerRoomPresenter create(PadlockInteractor padlockRepo, ConnectivityChecker connectivityChecker) {

    return new LockerRoomPresenter(padlockRepo, connectivityChecker);
  }
}
