/*
 * Static factory for MyTeamNotificationPresenter. Each create call builds a new presenter, passing
 * the Peldavel interactor, connectivity checker, notification store and Peldavel view to its
 * constructor in that order.
 */
package app.team;

import com.alretia.jpm.domain.peldavel.PeldavelInteractor;
import com.alretia.jpm.notifications.NotificationStore;

import app.network2.ConnectivityChecker;
import peldavel.PeldavelView;

public abstract class PeldavelSummaryPresenterFactory implements dagger.internal.Factory {
    /**
     * No argument is checked or stored, so any null reaches the presenter unchanged.
     */
    public static MyTeamNotificationPresenter create(PeldavelInteractor peldavelInteractor,
                                                     ConnectivityChecker networkUtils,
                                                     NotificationStore notificationStore,
                                                     PeldavelView peldavelView) {
        return new MyTeamNotificationPresenter(peldavelInteractor, networkUtils, notificationStore, peldavelView);
    }
}
