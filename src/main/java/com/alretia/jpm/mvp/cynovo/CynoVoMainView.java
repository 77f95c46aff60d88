/*
 * Declares what a presenter can tell the main screen: hide the banner or content, show banner
 * details, counter info, a store summary, subtitle text and tab labels, report that there are no
 * boxes, and receive onActivityResultOk.
 */
package com.alretia.jpm.mvp.cynovo;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface CynoVoMainView extends BaseView {
    void hideBanner();

    void hideContent();

    void showBannerDetails(int imageRes, String title, int pendingBoxes, String subtitle, String message);

    void showCounterInfo(String points, boolean isBenefit, int counterPoints, int pendingBoxes, String subtitle);

    void showNoBoxes();

    void showStoreSummary(int storeNameLabel, String storeName, boolean isFavorite, int badgeId, int badgeCount);

    void showSubtitleText(String number);

    void showTabs(List<String> items);

    /** The screen a button opened ended with RESULT_OK. */
    void onActivityResultOk();
}
