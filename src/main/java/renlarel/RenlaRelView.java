package renlarel;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * View contract for the reward screen's name, code, info text and title labels.
 */
public interface RenlaRelView extends BaseView {
    void showBenefitName(String name);
    void showBenefitCode(String code);
    void showBenefitInfo(String info);
    void showTitle(String titleLabel);
}
