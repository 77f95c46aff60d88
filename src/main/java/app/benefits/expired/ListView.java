/*
 * Screen contract for expired benefits: a loading flag, and discount items shown together with a
 * listener for them.
 */
package app.benefits.expired;

import java.util.List;

import com.alretia.jpm.mvp.base.BaseView;
import benefits.ExpiredBenefitsContract;
import discount.DiscountBase;

public interface ListView extends BaseView {
    void setLoading(boolean isLoading);
    void showItems(ExpiredBenefitsContract listener, List<? extends DiscountBase> items);
}
