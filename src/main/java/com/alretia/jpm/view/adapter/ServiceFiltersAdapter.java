/*
 * Shows service filter chips in a RecyclerView. Each FilterOption's view type chooses an icon
 * chip, a text chip or a text chip with a trailing more icon. Binding draws the name or icon and
 * picks a background from the option's checked and applied flags. Tapping a chip looks up the
 * option at the holder's current adapter position and hands it to OnFilterClickListener; the
 * adapter never changes the flags itself.
 */
package com.alretia.jpm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alretia.jpm.R;
import com.alretia.jpm.utils.FormatUtils;
import com.alretia.jpm.utils.models.filters.FilterOption;

import java.util.ArrayList;

public class ServiceFiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<FilterOption> filters;
    private OnFilterClickListener listener;

    public ServiceFiltersAdapter(ArrayList<FilterOption> filters, OnFilterClickListener listener) {
        this.filters = filters;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filters != null ? filters.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The option's own view type is returned unchanged, so creation and binding rely on the
        // same values: 0 is an icon, 1 is text, and anything else is the more chip.
        return filters.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterOption filter = filters.get(position);
        int viewType = filter.getViewType();

        // Every type except 0 is created as FilterTextViewHolder or its subclass
        // MoreFilterViewHolder, so this cast holds.
        if (viewType != 0) {
            FilterTextViewHolder viewHolder = (FilterTextViewHolder) holder;
            viewHolder.txtFilter.setText(filter.getName());

            // Checked wins over applied: checked and applied gives blue_selected, applied alone
            // gives green, and neither gives plain blue.
            viewHolder.txtFilter.setBackgroundResource(filter.isChecked() ? R.drawable.bg_rounded_rectangle_blue_selected : (filter.isApplied() ? R.drawable.bg_rounded_rectangle_green : R.drawable.bg_rounded_rectangle_blue));
        } else {
            FilterIconViewHolder viewHolder = (FilterIconViewHolder) holder;
            // Resolved through AppCompatResources so vector icons also load on older platform
            // versions.
            viewHolder.imgServiIcon.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), filter.getIconRes()));

            // The background goes on the container view rather than the image, using the same
            // checked-then-applied order as text chips.
            viewHolder.imgServiIconCont.setBackgroundResource(filter.isChecked() ? R.drawable.bg_rounded_rectangle_blue_selected : (filter.isApplied() ? R.drawable.bg_rounded_rectangle_green : R.drawable.bg_rounded_rectangle_blue));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new FilterIconViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_services_icon_filter, parent, false));
            case 1:
                return new FilterTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_services_text_filter, parent, false));
            default:
                // Reuses the text chip layout; the holder adds the more icon.
                return new MoreFilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_services_text_filter, parent, false));
        }
    }

    class FilterIconViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgServiIcon)
        ImageView imgServiIcon;
        @BindView(R.id.imgServiIconCont)
        View imgServiIconCont;

        FilterIconViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder gets one click listener. The position is looked up at tap time, since
            // the holder may be rebound to other rows.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View itemView) {
            int position = getAdapterPosition();
            // NO_POSITION comes back while the row is being removed or before layout catches up
            // with a data change; the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener is called without a null check, so the constructor needs a non-null
            // one.
            listener.onFilterSelected(filters.get(position));
        }
    }

    class FilterTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_filter)
        TextView txtFilter;

        FilterTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View itemView) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onFilterSelected(filters.get(position));
        }
    }

    class MoreFilterViewHolder extends FilterTextViewHolder {

        MoreFilterViewHolder(View itemView) {
            super(itemView);

            // Resource ids, with 0 meaning no drawable, place the more icon on the right side
            // only, 10dp from the text.
            txtFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
            txtFilter.setCompoundDrawablePadding(FormatUtils.dpToPx(10));
        }
    }

    public interface OnFilterClickListener {
        /**
         * Listener for filter selection
         *
         * @param filterOption the selected filter option
         */
        void onFilterSelected(FilterOption filterOption);
    }
}
