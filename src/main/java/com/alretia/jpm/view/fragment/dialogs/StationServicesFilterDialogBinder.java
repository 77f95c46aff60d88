/*
 * Binds the station services filter dialog to its layout. The constructor looks up three views by
 * id and stores them in the dialog's fields. It then attaches a debouncing click listener to three
 * ids, and all three forward to the dialog's single onClick(View), which gets the tapped view and
 * must branch on its id. btn_apply_filters and txt_clear_filters are both a field and a click
 * target, so each of those views is looked up twice. unbind() nulls the fields and removes every
 * listener, and it may run only once.
 */
package com.alretia.jpm.view.fragment.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds StationServicesFilterDialog's annotated views and click handler from the source view; unbind clears them
 * and removes the click listeners. Written from the dialog's @BindView/@OnClick members, as its
 * _ViewBinder names it (missing from the tree).
 */
class StationServicesFilterDialogBinder<T extends StationServicesFilterDialog> implements Unbinder {

    /**
     * Non-null from construction until unbind(), which also uses it as the flag that the bindings
     * are still live.
     */
    private T target;
    private View view_btn_apply_filters;
    private View view_btn_close_dialog;
    private View view_txt_clear_filters;

    StationServicesFilterDialogBinder(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType fails at bind time if the id is not under source or the view has
        // another type, and the quoted description names the member in that error.
        target.btnApplyFilters = finder.findRequiredViewAsType(source, R.id.btn_apply_filters, "field 'btnApplyFilters'", Button.class);
        target.rvFilters = finder.findRequiredViewAsType(source, R.id.rv_fiters, "field 'rvFilters'", RecyclerView.class);
        target.txtClearFilters = finder.findRequiredViewAsType(source, R.id.txt_clear_filters, "field 'txtClearFilters'", TextView.class);
        // This is the same view as target.btnApplyFilters, kept here as well so unbind() can still
        // reach it to remove the listener after it has nulled the dialog's field.
        view_btn_apply_filters = finder.findRequiredView(source, R.id.btn_apply_filters, "method 'onClick'");
        view_btn_apply_filters.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view_btn_close_dialog = finder.findRequiredView(source, R.id.btn_close_dialog, "method 'onClick'");
        view_btn_close_dialog.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view_txt_clear_filters = finder.findRequiredView(source, R.id.txt_clear_filters, "method 'onClick'");
        view_txt_clear_filters.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind() throws here instead of failing on the views that the first call
        // already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the dialog's fields before the listeners means any later use of them in the
        // dialog shows up as a null, not as a stale view.
        target.btnApplyFilters = null;
        target.rvFilters = null;
        target.txtClearFilters = null;
        view_btn_apply_filters.setOnClickListener(null);
        view_btn_apply_filters = null;
        view_btn_close_dialog.setOnClickListener(null);
        view_btn_close_dialog = null;
        view_txt_clear_filters.setOnClickListener(null);
        view_txt_clear_filters = null;
        target = null;
    }
}
