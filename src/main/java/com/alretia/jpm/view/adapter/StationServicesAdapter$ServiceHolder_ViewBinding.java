/*
 * Connects a service row's name text and checkbox to its layout and sends taps on the row's
 * container to auxClick, along with the tapped view. All three lookups are required, so the layout
 * must hold every id. That is why clickView is never null after construction and unbind uses it
 * without a check. A second unbind throws.
 */
package com.alretia.jpm.view.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds the annotated views and click handler of StationServicesAdapter.ServiceHolder
 * from the row view; unbind clears them. Written from the holder's @BindView/@OnClick members,
 * as its _ViewBinder names it (missing from the tree).
 */
class StationServicesAdapter$ServiceHolder_ViewBinding<T extends StationServicesAdapter.ServiceHolder> implements Unbinder {

    private T target;
    private View clickView;

    StationServicesAdapter$ServiceHolder_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtServiceName = finder.findRequiredViewAsType(source, R.id.txt_station_service_name, "field 'txtServiceName'", TextView.class);
        target.cbCheckService = finder.findRequiredViewAsType(source, R.id.cb_check_service, "field 'cbCheckService'", AppCompatCheckBox.class);
        // The description string only names the method in the failure message if the container id
        // is missing.
        clickView = finder.findRequiredView(source, R.id.container_layout, "method 'auxClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The view passed is the container itself, not the checkbox.
                target.auxClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.txtServiceName = null;
        target.cbCheckService = null;
        // No null check is needed because the required lookup in the constructor always set
        // clickView.
        clickView.setOnClickListener(null);
        clickView = null;
        target = null;
    }
}
