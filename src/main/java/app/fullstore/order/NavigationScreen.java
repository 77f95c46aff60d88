/*
 * Contract for a screen that exposes its filter state, payment configurator, payments data and
 * selected stations. It also accepts a state observer, a screen-state callback and a
 * FragmentNavigator for routing.
 */
package app.fullstore.order;

import app.checkout.data.PaymentsData;

import com.alretia.data.model.briberex.Stations;

import kotlin.jvm.functions.Function1;

import payment.PaymentConfigurator;

import paymentstate.ScreenState;

import app.states.ProductDetailData;

public interface NavigationScreen {
    ProductDetailData getFilterState();

    PaymentConfigurator getConfigurator();

    PaymentsData getLoadingState();

    Stations getSelectedStations();

    void observeState(Function1<Object, kotlin.Unit> callback);

    void setCallback(ScreenState screenState);

    void setNavigationListener(FragmentNavigator fragmentNavigator);
}
