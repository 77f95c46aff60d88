/*
 * Lists station services as checkable rows and tracks two states: each FilterOption's checked
 * flag, and selectedServices, a map from option id to option. A row tap flips the option's
 * membership in the map and its checked flag together, updates the checkbox, and tells
 * OnSelectionChangeListener whether either state is non-empty. syncSelection later folds the
 * checked flags into the map and clears them, and notifyDataSetChanged redraws every checkbox as
 * unchecked.
 */
package com.alretia.jpm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.utils.LogUtils2;
import com.alretia.jpm.utils.models.filters.FilterOption;

import java.util.ArrayList;
import java.util.HashMap;

public class StationServicesAdapter extends RecyclerView.Adapter<StationServicesAdapter.ServiceHolder> {

    private ArrayList<FilterOption> services;
    /**
     * Keyed by option id, so options sharing an id share one entry; it is created empty in the
     * constructor.
     */
    private HashMap<String, FilterOption> selectedServices;
    private OnSelectionChangeListener listener;

    public StationServicesAdapter(ArrayList<FilterOption> services, OnSelectionChangeListener listener) {
        this.services = services;
        this.listener = listener;
        this.selectedServices = new HashMap<>();
    }

    /**
     * Toggles the checked services in the selection and clears their checked state
     */
    public void syncSelection() {
        if (services == null)
            return;

        for (FilterOption option : services) {
            // For example, a checked option whose id is in the map is removed, a checked one not
            // in it is added, and unchecked options keep their map state.
            if ((selectedServices.get(option.getId()) != null) && (option.isChecked())) {
                selectedServices.remove(option.getId());
            } else if ((selectedServices.get(option.getId()) == null) && (option.isChecked())) {
                selectedServices.put(option.getId(), option);
            }
            // Every option ends unchecked, so hasCheckedServices then returns false.
            option.setChecked(false);
        }

        notifyDataSetChanged();
    }

    public boolean hasSelectedServices() {
        // True when at least one id is in the map, whatever the checked flags say.
        return selectedServices != null && selectedServices.size() > 0;
    }

    @Override
    public int getItemCount() {
        return services != null ? services.size() : 0;
    }

    public boolean hasCheckedServices() {
        if (services != null) {
            // Stops at the first checked option; an empty or null list gives false.
            for (FilterOption option : services) {
                if (option.isChecked()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onBindViewHolder(ServiceHolder holder, int position) {
        // A failure while binding is logged and leaves the row showing whatever its recycled views
        // last held.
        try {
            FilterOption service = services.get(position);
            holder.txtServiceName.setText(service.getName());
            holder.cbCheckService.setChecked(service.isChecked());
            // The position is stored on the checkbox as its tag; the click handler reads
            // getAdapterPosition instead.
            holder.cbCheckService.setTag(position);
        } catch (Exception ex) {
            LogUtils2.logError(ex.getMessage(), ex);
        }
    }

    @Override
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station_service, parent, false));
    }

    class ServiceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_station_service_name)
        TextView txtServiceName;
        @BindView(R.id.cb_check_service)
        AppCompatCheckBox cbCheckService;

        ServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.container_layout)
        void auxClick(View itemView) {
            try {
                LogUtils2.logDebug("Click View : " + getAdapterPosition());
                // During layout or removal getAdapterPosition is NO_POSITION, so get throws before
                // any state changes and the catch logs it.
                FilterOption option = services.get(getAdapterPosition());
                if (selectedServices.get(option.getId()) != null) {
                    selectedServices.remove(option.getId());
                } else {
                    selectedServices.put(option.getId(), option);
                }

                // The checkbox is set directly rather than through a notify call, so only this row
                // redraws.
                boolean checked = !option.isChecked();
                option.setChecked(checked);
                cbCheckService.setChecked(checked);

                // Both callbacks fire on every tap, even when their value did not change.
                listener.onSelectedServicesChanged(hasSelectedServices());
                listener.onCheckedServicesChanged(hasCheckedServices());
            } catch (Exception e) {
                LogUtils2.logError(e.getMessage(), e);
            }
        }
    }

    public interface OnSelectionChangeListener {

        void onSelectedServicesChanged(boolean hasSelected);

        void onCheckedServicesChanged(boolean hasChecked);
    }
}
