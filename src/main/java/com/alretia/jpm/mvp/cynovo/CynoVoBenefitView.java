package com.alretia.jpm.mvp.cynovo;

import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM;
import com.alretia.jpm.mvp.base.LifecycleListener;

public interface CynoVoBenefitView extends LifecycleListener {
    /**
     * Receives the nested benefit model, not the whole CynoVoBenefitResponseDM response.
     */
    void showBenefit(CynoVoBenefitResponseDM.CynoVoBenefitDM cynoVoBenefitDM);
}
