package app.notifications3;

import app.ui.adapter.SkeletonConfig;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import app.model5.JdsNotification;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * The game notifications list: pagination error, items, list set-up, error view, list visibility,
 * the copied-code header and the loading row.
 */
public interface StationMapView extends BaseView {
    public void showPaginationError(boolean value, String message, String type, String description);

    public void setNotifications(List<JdsNotification> stations);

    public void setupList(int amount, SkeletonConfig stationCardConfig, Function1<Integer, Unit> onError, Function1<Integer, Unit> onComplete);

    public void showErrorView(int isSuccessful, String paymentTitle, String paymentDescription);

    public void setListVisible(boolean value);

    public void hideHeader();

    void setLoadingState(boolean value);

    void showHeader(String name, int index);
}
