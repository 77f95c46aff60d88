/*
 * Contract for the dashboard screen on top of BaseView. Most members push state to the view or
 * open dialogs, and a few answer queries synchronously. Several take Kotlin Function0 or Function1
 * callbacks that the view runs later, after confirmation, readiness or dismissal, so the caller
 * keeps control of what follows.
 */
package app.activity.view;

import app.ui.adapter.SkeletonConfig;

import app.checkout.data.OrderCanceledData;

import com.alretia.jpm.mvp.base.BaseView;

import app.dialogs.OptionalValidationDialog;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.model5.ExpCardDialogViewModel;
import app.model5.HomeButtonViewModel;
import app.profilemenu.MenuDrawerItem;

import app.profilemenu.ProfileMenuView;

import app.dialog.share.ShareDialogView;

import app.wallet2.BancarizationDueDateManager;

public interface DashboardView extends BaseView {
    void setSwipeEnabled(boolean enabled);

    void clearFields();

    boolean hasPermission();

    /**
     * The action is handed to the dialog and is not run during this call.
     */
    void showConfirmDialog(String message, Function0<Unit> action);

    /**
     * Takes the skeleton setup, the button models and a row count together, so one call lays out
     * the whole block.
     */
    void showDetails(SkeletonConfig skeleton, List<HomeButtonViewModel> buttons, int rows);

    boolean isLocationEnabled();

    void setFavoriteVisible(boolean visible);

    void showItem(ShareDialogView listener);

    void setCheckedPosition(int position);

    void showPickerDialog(String title, String message, OptionalValidationDialog.Listener listener);

    void showErrorDialog();

    void showSuccess();

    void subscribeToTopic(String topic);

    void showBadge(String title, int icon);

    void hideLoading();

    /**
     * The action is stored for the view to run later, so callers must not assume it has run when
     * this returns.
     */
    void runWhenReady(Function0<Unit> action);

    void setLoadingVisible(boolean loading);

    /**
     * Synchronous query of the view's current state, like hasPermission and isLocationEnabled.
     */
    boolean isTutorialVisible();

    void showNoNetwork();

    void showToast(String userName);

    /**
     * Takes one callback, which gets the order the dialog hands back.
     */
    void showOptions(OrderCanceledData data, Function1<Object, Unit> action);

    void showWarning(String imageUrl);

    /**
     * addPaymentMethod is the only callback, and the dialog content arrives as a single view
     * model.
     */
    void showPaymentMethodDialog(ExpCardDialogViewModel data, Function0<Unit> addPaymentMethod);

    /**
     * Passes the menu items together with the ProfileMenuView that receives interaction with them.
     */
    void showItems(List<MenuDrawerItem> menuOptions, ProfileMenuView listener);

    /**
     * Like runWhenReady, this hands over an action for the view to invoke later instead of running
     * it now.
     */
    void runOnDismiss(Function0<Unit> action);

    String getPackageName();

    void setSelected(boolean show);

    void finishFlow();

    /**
     * Takes two separate callbacks, listener and dismiss, alongside the due-date manager, so each
     * way out of the prompt can be handled differently.
     */
    void showCardPrompt(BancarizationDueDateManager bm, Function0<Unit> listener, Function0<Unit> dismiss);

    void showEmptyState();

    void setRefreshing(boolean refreshing);

    void showLoading();

    void setSubmitEnabled(boolean enabled);

    void setChecked(boolean show);

    void showKilometers(String kms);

    void hideKeyboard();

    /**
     * Takes a numeric code, unlike showKilometers, which takes display text.
     */
    void showErrorCode(int code);

    void setSearchVisible(boolean visible);

    void setButtonEnabled(boolean show);
}
