/*
 * View contract for the store and payment screen. The presenter toggles buttons, banners, loading
 * and pending-payment state, and fills in titles, amounts and payment methods. It also opens
 * dialogs that receive Kotlin function callbacks. A few getters (isLoading, getSearchText,
 * getProgress, getTypeface) let the presenter read state back. StoreViewDefaults supplies the
 * default-argument form of the delayed toast call.
 */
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

public interface StoreView extends BaseView {

    void setButtonEnabled(boolean enabled);

    void setTextColor(boolean show);

    void setBannerVisible(boolean show);

    void setFooterVisible(boolean forceClose);

    void updateEmptyState(int resource);

    void scrollToCvv();

    void hideKeyboard();

    void hideSoftKeyboard();

    void updateSavedWalletsNumber(int max);

    void setCheckboxChecked(boolean enabled);

    void showActionButtons(boolean show);

    void setBlackViewVisible(boolean show);

    void showCounter(String description, boolean show);

    /**
     * logAnalytics is a Function0 returning Unit; the implementing view decides when to invoke it.
     */
    void showConfirmDialog(String title, String descr, Function0<Unit> logAnalytics);

    /**
     * The callback receives an Integer position; because it is declared with ? super, a handler
     * that takes a wider type such as Number also fits.
     */
    void showFilter(Function1<? super Integer, Unit> onSwipePosition);

    void setProgress(int progress);

    void showFeesDialog(ArgumentsBuilder bundle, InstallmentCallback callback);

    void animateDelayToastIn(boolean show, String msg);

    void setPendingPaymentDetails(String desc, int idRscImg);

    void showSortOptions(Function1<? super Integer, Unit> cvvOnTextChanged);

    void setTitle(String description);

    void showOptionsView(Function0<Unit> listener);

    void showLoadingView(Function0<Unit> confirm, Function0<Unit> cancel);

    void showLoading();

    void showSecurityDialog(SecurityDialogWrapper dialogWrapper);

    boolean isLoading();

    String getSearchText();

    void setSearchEnabled(boolean show);

    Typeface getTypeface();

    void setHighlighted(boolean enabled);

    void showCategoryList(Function1<? super Boolean, Unit> listener);

    void showCartSummary(DisclaimerItem disclaimer);

    /**
     * paymentMethodVM is a wildcard list, so this interface does not constrain its element type;
     * callers and implementers must agree on it.
     */
    void displayPaymentMethods(List<?> paymentMethodVM, CardItemListener listener);

    void onPaymentCanceled();

    void animateToolTip(long delayToHideToolTip);

    void updatePendingPaymentState(boolean show);

    void setChecked(boolean show);

    void setAmount(String description);

    void showPaymentErrorDialog(Function0<Unit> startPayment, Function0<Unit> clear);

    void clearCvv();

    void setInfoTextVisible(boolean show);

    void setConfirmButtonText(String label);

    void showRetryDialog(String dialogMsg, String btnText, Function0<Unit> retry, Function0<Unit> clear);

    void showStartPaymentDialog(Function0<Unit> startPayment);

    void setMessage(String amount);

    void dismissDualActionsDialog();

    int getProgress();

    /**
     * Static helper that applies default arguments and then calls animateDelayToastIn on the given
     * view.
     */
    abstract class StoreViewDefaults {

        // Uses an empty message when bit 2 of the mask marks it as omitted.
        public static void showDelaySnackBarDefaults(StoreView storeView, boolean visible, String message, int mask, Object superCall) {
            String resolvedMessage = (mask & 2) != 0 ? "" : message;
            // A non-null superCall is rejected, so this bridge only forwards to the view's own
            // method.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDelaySnackBar");
            }
            // With mask 3, (3 & 2) is 2, so the empty message is sent; with mask 1 it is 0 and the
            // caller's message is kept. visible is passed through unchanged.
            storeView.animateDelayToastIn(visible, resolvedMessage);
        }
    }
}
