/*
 * View contract for a benefits screen. A presenter drives it by toggling the card, group,
 * description, disclaimer, empty-state and loading areas, and by pushing category and benefit
 * lists along with their listeners. The nested extensions supply Kotlin-style default arguments. A
 * caller passes a bit mask, and each static bridge either fills in the default for the masked
 * parameter or forwards the given value, then calls the interface method once.
 */
package app.benefits2;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BaseView;

import dialogs.DialogBase;
import dialogs.LoadingState;
import dialogs.NachLoadingState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.ui.listener.PositionListener;

import app.model.parcelable.LorveVoListener;

public interface BenefitsView extends BaseView {
    void refreshCategories();

    void enableCvBenefits(boolean enabled, int color);

    void showAccumulatePoints();

    void onRetryClicked(Function0<? extends Object> listener);

    void showLoadingTitleOnly();

    void setBenefitCardVisible(boolean visible);

    void setBenefitsGroupVisible(boolean visible);

    void setDetailDescriptionVisible(boolean visible);

    void setAccumulationDisclaimerVisible(boolean visible);

    void setEmptyStateGroupVisible(boolean visible);

    void setLoadingGroupVisible(boolean visible);

    void showBenefit(DialogBase dialogBase);

    void showBenefitList(ArrayList arrayList, LorveVoListener lorveVoListener);

    void showCategories(List list, PositionListener positionListener);

    void showAcaLogo();

    void refreshBenefitList();

    void showFooter(String address);

    void showHeader(String title);

    /**
     * Callers that omit loadingState go through showLoading$default, which supplies
     * NachLoadingState.INSTANCE.
     */
    void showLoading(boolean show, LoadingState loadingState);

    // Default-argument bridges: bit 2 of the mask replaces the second parameter with its default
    public abstract class BenefitsViewExtensions {
        /**
         * Without bit 2, loadingState passes through as given, null included; only the mask brings
         * in NachLoadingState.INSTANCE.
         */
        public static void showLoading$default(BenefitsView benefitsView, boolean z, LoadingState loadingState, int i, Object obj) {
            // A non-null last argument means a super call, which these bridges cannot dispatch, so
            // they throw before reaching the view.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
            } else if ((i & 2) != 0) {
                loadingState = NachLoadingState.INSTANCE;
                benefitsView.showLoading(z, loadingState);
            } else {
                benefitsView.showLoading(z, loadingState);
            }
        }

        /**
         * Follows the same scheme as showLoading$default. With i2 = 2 the color becomes
         * R.color.blue_bg whatever i holds. With i2 = 0 or i2 = 1 the given i passes through
         * unchanged, because only bit 2 is tested.
         */
        public static void enableCvBenefits$default(BenefitsView benefitsView, boolean z, int i, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enableCvBenefits");
            } else if ((i2 & 2) != 0) {
                benefitsView.enableCvBenefits(z, R.color.blue_bg);
            } else {
                benefitsView.enableCvBenefits(z, i);
            }
        }
    }
}
