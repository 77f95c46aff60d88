/*
 * Declares how a presenter shows the info dialog and its title resource.
 */
package com.alretia.jpm.mvp.cynovo;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface CynoVoInfoView extends LifecycleListener {
    void showInfoDialog();

    void showInfoTitle(int titleRes);
}
