/*
 * MVP view contract with a single callback, which ShareDialogFragment invokes when the share
 * button is tapped.
 */
package app.dialog.share;

import com.alretia.jpm.mvp.base.BaseView;

public interface ShareDialogMvpView extends BaseView {
    void onShareClicked();
}
