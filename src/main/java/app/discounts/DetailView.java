/*
 * Declares a view that renders a raw List of items and shows detail given an
 * ExpiredBenefitsContract listener.
 */
package app.discounts;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import benefits.ExpiredBenefitsContract;

public interface DetailView extends BaseView{
    void showItems(List items);
    void showDetail(ExpiredBenefitsContract listener);
}
