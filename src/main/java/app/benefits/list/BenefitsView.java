/*
 * View contract that renders either a list of benefits or an empty state in its place.
 */
package app.benefits.list;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface BenefitsView extends BaseView {

    void showBenefits(List benefits);
    void showEmptyBenefits();
}
