/*
 * Connects a redemption row's two text fields to views in its layout and sends taps on an optional
 * delete icon to the holder's auxTap. The constructor fills the fields through required lookups,
 * which fail when an id is absent or has the wrong view type. The delete icon is looked up
 * optionally, so a row layout without it still binds, just with no tap handling. unbind reverses
 * the binding and may run only once.
 */
package com.alretia.jpm.view.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds the annotated views and click handler of FuelingProductsResumeAdapter.RedemptionHolder
 * from the row view; unbind clears them. Written from the holder's @BindView/@OnClick members,
 * as its _ViewBinder names it (missing from the tree).
 */
class FuelingProductsResumeAdapter$RedemptionHolder_ViewBinding<T extends FuelingProductsResumeAdapter.RedemptionHolder> implements Unbinder {

    private T target;
    private View clickView;

    FuelingProductsResumeAdapter$RedemptionHolder_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtBenefitsName = finder.findRequiredViewAsType(source, R.id.txt_benefits_name, "field 'txtBenefitsName'", AppCompatTextView.class);
        target.benefitAmount = finder.findRequiredViewAsType(source, R.id.benefit_amount, "field 'benefitAmount'", TextView.class);
        // This returns null when the row layout has no ic_delete_benefit view, and the null checks
        // here and in unbind both rely on that.
        clickView = finder.findOptionalView(source, R.id.ic_delete_benefit);
        if (clickView != null) {
            // The debouncing listener drops taps that come in quick succession, so a double tap
            // runs auxTap once.
            clickView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.auxTap();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A null target marks a binding that has already been cleared, so a second unbind throws
        // instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.txtBenefitsName = null;
        target.benefitAmount = null;
        // This repeats the constructor's null test, because the icon may never have been found.
        if (clickView != null) {
            clickView.setOnClickListener(null);
            clickView = null;
        }
        // Clearing target last drops the holder reference and arms the guard above.
        target = null;
    }
}
