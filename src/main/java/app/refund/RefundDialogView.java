/*
 * Refund dialog view contract that adds nothing beyond the members of BaseView.
 */
package app.refund;

import com.alretia.jpm.mvp.base.BaseView;

public interface RefundDialogView extends BaseView {
}
