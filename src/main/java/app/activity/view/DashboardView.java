package app.activity.view;

import app.ui.adapter.SkeletonConfig;

import app.checkout.data.OrderCanceledData;

import com.alretia.jpm.mvp.base.BaseView;

import app.dialogs.OptionalValidationDialog;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model5.ExpCardDialogViewModel;

import app.profilemenu.ProfileMenuView;

import app.dialog.share.ShareDialogView;

import app.wallet2.BancarizationDueDateManager;

/**
 * View contract for the dashboard screen; the Function0 and Function1 arguments are handed to the
 * view, which decides when to invoke them.
 */
public interface DashboardView extends BaseView {
    void setSwipeEnabled(boolean enabled);

    void clearFields();

    boolean hasPermission();

    void showInfoDialog(String message, Function0 onAccept);

    void showSkeleton(SkeletonConfig config, List items, int position);

    boolean hasPendingUpdate();

    void setFavoriteVisible(boolean visible);

    void showShareDialog(ShareDialogView shareDialog, Function1 onSelected);

    void showCount(int count);

    void showPickerDialog(String title, String message, OptionalValidationDialog.Listener listener);

    void showLocationPrompt();

    void showSuccess();

    void showTitle(String title);

    void showMessageWithIcon(String message, int iconId);

    void hideLoading();

    void showConfirmation(Function0 onConfirm);

    void setLoadingVisible(boolean loading);

    /**
     * Synchronous query of the view's current state, like hasPermission and hasPendingUpdate.
     */
    boolean isScreenActive();

    void showRetry();

    void showSubtitle(String subtitle);

    /**
     * Takes two separate callbacks, onAccept and then onDismiss, in that order.
     */
    void showOrderCanceled(OrderCanceledData data, Function0 onAccept, Function0 onDismiss);

    void showNotice(String notice);

    void showExpCardDialog(ExpCardDialogViewModel viewModel, Function0 onAccept);

    void showProfileMenu(ProfileMenuView profileMenu);

    void setRetryAction(Function0 action);

    String getPackageName();

    void setEnabledState(boolean enabled);

    void closeScreen();

    void showDueDates(List items, BancarizationDueDateManager dueDateManager);

    void showCardPrompt(BancarizationDueDateManager bm, Function0 listener, Function0 dismiss);

    void showConfirmDialog(String message, Function0 action);

    void showItem(ShareDialogView listener);

    void showEmptyState();

    void setRefreshing(boolean refreshing);

    void refreshContent();

    void setSubmitEnabled(boolean enabled);

    void setCheckedState(boolean checked);

    void showMessage(String message);

    void dismissDialog();

    /**
     * Takes a numeric code, unlike showMessage, which takes display text.
     */
    void showErrorCode(int code);

    void setSearchVisible(boolean visible);

    void setBannerVisible(boolean visible);
}
