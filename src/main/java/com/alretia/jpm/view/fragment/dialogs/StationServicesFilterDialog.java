/*
 * Shows a bottom sheet of service filter options in a list, lets the user apply them through a
 * listener or clear the checked ones, and keeps two controls in step with the adapter's state. The
 * adapter reports changes through the selection-change interface: the apply button's enabled state
 * follows whether services are selected, and the clear-filters text is shown only while some are
 * checked. Clearing goes through the adapter and then re-reads its selection, because the dialog
 * keeps no selection state of its own beyond the list it was given.
 */
package com.alretia.jpm.view.fragment.dialogs;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.utils.models.filters.FilterOption;
import com.alretia.jpm.view.adapter.StationServicesAdapter;
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialog;
import com.alretia.jpm.view.widgets.DividerItemDecoration;

import java.util.ArrayList;

public class StationServicesFilterDialog extends BaseDialog implements
        StationServicesAdapter.OnSelectionChangeListener {

    private OnFiltersAppliedListener listener;
    private ArrayList<FilterOption> filters;
    private StationServicesAdapter adapter;

    @BindView(R.id.btn_apply_filters)
    Button btnApplyFilters;

    @BindView(R.id.rv_fiters)
    RecyclerView rvFilters;

    @BindView(R.id.txt_clear_filters)
    TextView txtClearFilters;

    /**
     * The listener must not be null, because apply calls it unchecked; a dialog the system
     * re-created through the empty constructor has neither, so it closes. The same list instance
     * goes to the adapter and is passed back on apply.
     */
    public static StationServicesFilterDialog newInstance(ArrayList<FilterOption> filters, OnFiltersAppliedListener listener) {
        StationServicesFilterDialog dialog = new StationServicesFilterDialog();
        dialog.listener = listener;
        dialog.filters = filters;
        return dialog;
    }

    /**
     * Called by the adapter and again after clearing, so the apply button is re-enabled or
     * disabled from the adapter's latest answer.
     */
    @Override
    public void onSelectedServicesChanged(boolean hasServices) {
        btnApplyFilters.setEnabled(hasServices);
    }

    @Override
    public void onCheckedServicesChanged(boolean hasCheckedServices) {
        txtClearFilters.setVisibility(hasCheckedServices ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_station_services_filters;
    }

    @Override
    protected int getThemeRes() {
        return R.style.Theme_Dialog_Transparents_From_Bottom;
    }

    @OnClick({R.id.btn_apply_filters, R.id.btn_close_dialog, R.id.txt_clear_filters})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply_filters:
                listener.onFiltersApplied(filters);
                // falls through to dismiss the dialog
            case R.id.btn_close_dialog:
                closeDialog();
                break;
            // Clearing hides the text directly instead of waiting for onCheckedServicesChanged,
            // then re-checks the apply button against the adapter's current selection.
            case R.id.txt_clear_filters:
                adapter.syncSelection();
                txtClearFilters.setVisibility(View.GONE);
                onSelectedServicesChanged(adapter.hasSelectedServices());
                break;
            // Ids other than the three bound views return without closing anything.
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener == null)
            dismiss();
        // setPaintFlags replaces the text view's paint flags with the underline flag alone.
        txtClearFilters.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        adapter = new StationServicesAdapter(filters, this);

        DividerItemDecoration decorator = new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_gray));
        rvFilters.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvFilters.addItemDecoration(decorator);
        rvFilters.setAdapter(adapter);

        // Sets the clear text's starting visibility from the options already checked in the list
        // that was passed in.
        onCheckedServicesChanged(adapter.hasCheckedServices());
    }

    public interface OnFiltersAppliedListener {
        void onFiltersApplied(ArrayList<FilterOption> filters);
    }
}
