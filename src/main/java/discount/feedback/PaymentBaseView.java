/*
 * Marker view contract that adds nothing beyond BaseView's own methods.
 */
package discount.feedback;

import com.alretia.jpm.mvp.base.BaseView;

public interface PaymentBaseView extends BaseView {
}
