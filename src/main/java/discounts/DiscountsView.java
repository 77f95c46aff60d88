/*
 * View contract for the discounts screen that adds no members to BaseView.
 */
package discounts;

import com.alretia.jpm.mvp.base.BaseView;

public interface DiscountsView extends BaseView {
}
