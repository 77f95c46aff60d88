/*
 * Empty view contract, since MyPaymentsPresenter calls only getNavigationEvents and getRouter,
 * which it inherits from BaseView.
 */
package payments;

import com.alretia.jpm.mvp.base.BaseView;

public interface MyPaymentsView extends BaseView {
}
