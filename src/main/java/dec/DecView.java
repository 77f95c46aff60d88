/*
 * View contract that the presenter drives piece by piece. Most members switch the visibility,
 * checked state or enabled state of one element. showCards, showStatus, showInfo, showEmptyState
 * and showRetry push content or whole screen states.
 */
package dec;

import app.redeem.list.ClickHandlers;

import com.alretia.data.model.dec.Status;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface DecView extends BaseView {

    void setAddButtonVisible(final boolean visible);

    void setTitleRes(final int resource);

    void setLoadingVisible(final boolean visible);

    void showInfo(String info);

    void setDetailVisible(final boolean visible);

    void setSwitchChecked(final boolean checked);

    void setHeaderVisible(final boolean visible);

    void setFooterVisible(final boolean visible);

    /**
     * decCards is a raw List, so the element type is not checked at this boundary; the handlers
     * arrive in the same call.
     */
    void showCards(final List decCards, final ClickHandlers handlers);

    void setButtonEnabled(final boolean enable);

    void setProgressVisible(final boolean visible);

    void setBannerVisible(final boolean visible);

    void setEmptyVisible(final boolean visible);

    void setErrorVisible(final boolean visible);

    void setRefreshing(final boolean enable);

    void setSecondaryVisible(final boolean visible);

    void setCheckboxChecked(final boolean checked);

    void setIconVisible(final boolean visible);

    void showEmptyState();

    /**
     * A status update arrives in a single call that carries its texts, button icon, dot flag and
     * Status value.
     */
    void showStatus(final String title, final String subtitle, final String mainButtonText, final int mainButtonIcon, final boolean showDot, final Status status);

    void setSwitchEnabled(boolean value);

    void showRetry();

    void setTextVisible(boolean visible);

    void setDividerVisible(boolean visible);

    void setChipVisible(boolean visible);

}
