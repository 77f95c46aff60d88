/*
 * Navigation view contract that displays one benefit, given as the nested CynoVoBenefitDM type of
 * a benefit response.
 */
package app.store;

import app.screen.BaseNavigationView;

import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM;

public interface StoreBenefitView extends BaseNavigationView {
    void showBenefit(CynoVoBenefitResponseDM.CynoVoBenefitDM benefit);
}
