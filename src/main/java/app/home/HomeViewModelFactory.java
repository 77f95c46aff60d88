/*
 * Static helper that builds a new HomePresenter from sixteen collaborators, passed through in the
 * order they arrive. It stores no providers, so every dependency must already be built when create
 * is called.
 */
package app.home;

import app.activity.view.ActivityView;

import dagger.internal.Factory;

import com.alretia.jpm.domain.serviclubhome.PeldavelHomeInteractor;
import com.alretia.jpm.notifications.NotificationStore;
import com.alretia.jpm.notifications.PushManager;
import com.alretia.jpm.utils.mappers.homesections.HomeSectionsMapper2;

import dec.DecManager;

import app.device.DeviceUtils;

import app.environment.SessionConfigStore;

import home.SegmentsPresenter;
import home.SpecialDatesPresenter;

import navigation.Navigator;

import app.network2.ConnectivityChecker;

import dialogs2.ActionScheduler;

import app.peldavel.HomePromoPresenter;

import app.boxes.pending.TurnCache;

public abstract class HomeViewModelFactory implements Factory {
    /**
     * Two HomePresenter types meet here. The result is this package's HomePresenter, while
     * home.HomePresenter is taken as the widget presenter and written with its full package so the
     * names do not clash. All sixteen parameter types differ, so swapping two arguments fails to
     * compile.
     */
    public static HomePresenter create(PeldavelHomeInteractor peldavelHomeInteractor, ActivityView activityView, DeviceUtils deviceUtils, TurnCache turnCache, NotificationStore notificationStore, HomeSectionsMapper2 homeSectionsMapper2, Navigator navigator, ActionScheduler actionScheduler, ConnectivityChecker connectivityChecker, PushManager pushManager, SessionConfigStore sessionConfigStore, DecManager decManager, home.HomePresenter homeWidgetPresenter, SpecialDatesPresenter specialDatesPresenter, SegmentsPresenter segmentsPresenter, HomePromoPresenter homePromoPresenter) {
        return new HomePresenter(peldavelHomeInteractor, activityView, deviceUtils, turnCache, notificationStore, homeSectionsMapper2, navigator, actionScheduler, connectivityChecker, pushManager, sessionConfigStore, decManager, homeWidgetPresenter, specialDatesPresenter, segmentsPresenter, homePromoPresenter);
    }
}
