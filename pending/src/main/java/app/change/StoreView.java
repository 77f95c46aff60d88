package app.change;

import android.graphics.Typeface;

import app.arguments.ArgumentsBuilder;
import app.disclaimer.DisclaimerItem;
import app.installments.InstallmentCallback;
import app.security2.SecurityDialogWrapper;

import listeners.CardItemListener;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Store screen contract; actions reach the view as Kotlin Function0 or Function1 callbacks
 * returning Unit.
 */
public interface StoreView extends BaseView {

    void refreshList();
    void setMessage(String message);

    void showProducts(ArgumentsBuilder arguments, InstallmentCallback callback);

    void showChoiceDialog(String title, String message, Function0<Unit> onPositiveAction, Function0<Unit> onNegativeAction);

    void showMessage(String message, boolean onSuccess);

    void showConfirmDialog(String title, String message, Function0<Unit> onConfirmAction);

    void showCartSummary(DisclaimerItem item);

    boolean isLoading();

    void setEnabled(boolean enabled);

    void showCounter(String message, int count);

    void showLoadingAction(Function0<Unit> onNegativeAction);

    /**
     * Raw Function1, so the filter argument type is not checked at compile time.
     */
    void showFilter(Function1 filterAction);

    void showCategoryList(Function1<? super StoreCategory, Unit> selectionAction);

    void showTitle(String title);

    void showSortOptions(Function1<? super Integer, Unit> sortAction);

    void setSubtitle(String text);

    void clearStore();

    void showEmptyState();

    void showRetryAction(Function0<Unit> retryAction);

    void setHint(String text);

    void setBannerVisible(boolean visible);

    void showOptionsDialog(Function0<Unit> secondaryAction, Function0<Unit> primaryAction);

    void setFooterVisible(boolean visible);

    void showItems(List cardItems, CardItemListener listener);

    String getSearchText();

    void showStoreError(SecurityDialogWrapper inputData);

    void setHighlighted(boolean isActive);

    void setSwitchChecked(boolean isSelected);

    Typeface getTypeface();

    void setChecked(boolean enabled);

    void setColumnCount(int columnCount);

    void setButtonEnabled(boolean enable);

    void showDualActions(Function0<Unit> storeAction, Function0<Unit> benefitsAction);

    void setProgressVisible(boolean visible);

    void setCheckboxChecked(boolean isSelected);

    void setSearchEnabled(boolean visible);

    void setMaxLength(int maxLength);

    int getProgress();

    void setDelay(long delayMillis);

    void hideKeyboard();

    void setItemCount(int itemCount);

    void setDividerVisible(boolean visible);

    void setExpanded(boolean isSelected);

    void showDelaySnackBar(boolean visible, final String message);

    /**
     * Default-argument helper for showDelaySnackBar; mask bits flag omitted parameters, and only
     * message has a default.
     */
    abstract class StoreViewDefaults {

        // Uses an empty message when bit 2 of the mask marks it as omitted.
        public static void showDelaySnackBarDefaults(StoreView storeView, boolean visible, String message, int mask, Object superCall) {
            // A mask of 2 or 3 yields an empty message; 0 or 1 keeps the given one.
            String resolvedMessage = (mask & 2) != 0 ? "" : message;
            // Any non-null superCall throws before the view is called, so nothing is shown.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDelaySnackBar");
            }
            storeView.showDelaySnackBar(visible, resolvedMessage);
        }
    }
}
