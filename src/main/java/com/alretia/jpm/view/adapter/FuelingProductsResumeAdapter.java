/*
 * Fills a RecyclerView with the rows of a resume list. Each ResumeItem's type picks a view type,
 * onCreateViewHolder inflates a matching holder, and onBindViewHolder writes the item's
 * description plus either its amount or its benefit amount. Redemption rows come from one of two
 * layouts chosen by showBenefitAmount, and their optional delete icon reports taps to the
 * OnBenefitActionListener. Padded product rows share one lazily loaded typeface cached on the
 * adapter.
 */
package com.alretia.jpm.view.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alretia.jpm.R;
import com.alretia.jpm.utils.FormatUtils;
import com.alretia.jpm.utils.TypefaceProvider;
import com.alretia.jpm.utils.models.ResumeItem;

import java.util.ArrayList;

public class FuelingProductsResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values match ResumeItem.getType() one for one, so getItemViewType passes types 0 to 3
     * straight through. Only REDEMPTION and REDEMPTION_PRODUCT get their own holder; the other
     * types fall to the default ProductHolder.
     */
    private static final int PRODUCT_ITEM_VIEW_TYPE = 0;
    private static final int REDEMPTION_ITEM_VIEW_TYPE = 1;
    private static final int TOTAL_ITEM_VIEW_TYPE = 2;
    private static final int REDEMPTION_PRODUCT_ITEM_VIEW_TYPE = 3;

    /**
     * Set only by a constructor. When true, it picks the benefit layout for redemption rows and
     * makes binding fill benefitAmount; the listener constructor leaves it false.
     */
    private boolean showBenefitAmount = false;

    private ArrayList<ResumeItem> items;
    private OnBenefitActionListener listener;
    /**
     * Loaded on the first onCreateViewHolder call and reused afterward; only padded product rows
     * apply it.
     */
    private Typeface typeface;

    public FuelingProductsResumeAdapter(ArrayList<ResumeItem> items, OnBenefitActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * This constructor leaves listener null, so delete taps on redemption rows do nothing.
     */
    public FuelingProductsResumeAdapter(ArrayList<ResumeItem> items, boolean showBenefitAmount) {
        this.items = items;
        this.showBenefitAmount = showBenefitAmount;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no other callback runs for it.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            int type = items.get(position).getType();
            switch (type) {
                case 0:
                    return PRODUCT_ITEM_VIEW_TYPE;
                case 1:
                    return REDEMPTION_ITEM_VIEW_TYPE;
                case 2:
                    return TOTAL_ITEM_VIEW_TYPE;
                case 3:
                    return REDEMPTION_PRODUCT_ITEM_VIEW_TYPE;
            }
        }
        // Types outside 0 to 3 fall back to the base adapter's 0, which onCreateViewHolder renders
        // as a plain product row.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResumeItem item = items.get(position);

        // PaddedProductHolder is a ProductHolder, so every non-redemption holder, including total
        // and redemption-product rows, takes the else branch.
        if (viewHolder instanceof RedemptionHolder) {
            RedemptionHolder holder = (RedemptionHolder) viewHolder;
            holder.txtBenefitsName.setText(item.getDescription());

            // Without showBenefitAmount, the benefit text view keeps whatever its layout holds.
            if (!showBenefitAmount) {
                return;
            }
            holder.benefitAmount.setText(item.getBenefitAmount());
        } else {
            ProductHolder holder = (ProductHolder) viewHolder;
            holder.txtDesc.setText(item.getDescription());
            holder.txtAmount.setText(item.getAmount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached after the first call, so the provider is asked once per adapter, using the first
        // parent's context.
        if (typeface == null) {
            typeface = TypefaceProvider.Companion.getTypeface(parent.getContext());
        }
        switch (viewType) {
            // Listed first but still the fallback: it catches PRODUCT, TOTAL and any unmapped
            // type.
            default:
                return new ProductHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_fueling_product_detail, parent, false));
            case REDEMPTION_ITEM_VIEW_TYPE:
                // Both layouts must contain txt_benefits_name and benefit_amount, since
                // ButterKnife requires every @BindView view. ic_delete_benefit may be absent
                // thanks to @Optional.
                return new RedemptionHolder(LayoutInflater.from(parent.getContext()).inflate(
                        showBenefitAmount ? R.layout.item_ext_list_red_benefit : R.layout.item_fueling_applied_red_detail,
                        parent,
                        false));
            case REDEMPTION_PRODUCT_ITEM_VIEW_TYPE:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_fueling_product_detail, parent, false);

                // Replaces the layout's own padding: horizontal padding becomes 0, and vertical
                // padding becomes 4dp above and 8dp below, converted to pixels.
                itemView.setPadding(
                        0,
                        FormatUtils.dpToPx(4),
                        0,
                        FormatUtils.dpToPx(8));

                PaddedProductHolder theHolder = new PaddedProductHolder(itemView);
                theHolder.txtAmount.setTypeface(typeface);
                theHolder.txtDesc.setTypeface(typeface);

                // Sizes are in scaled pixels, so they follow the user's font scale; plain product
                // rows keep the layout's sizes.
                theHolder.txtAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                theHolder.txtDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                return theHolder;
        }
    }

    class ProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_desc)
        AppCompatTextView txtDesc;
        @BindView(R.id.txt_amount)
        AppCompatTextView txtAmount;

        ProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only marks the holder type; its padding, typeface and text size are applied in
     * onCreateViewHolder.
     */
    class PaddedProductHolder extends ProductHolder {

        PaddedProductHolder(View itemView) {
            super(itemView);
        }
    }

    class RedemptionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_benefits_name)
        AppCompatTextView txtBenefitsName;
        @BindView(R.id.benefit_amount)
        TextView benefitAmount;

        RedemptionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Optional
        @OnClick(R.id.ic_delete_benefit)
        void auxTap() {
            if (listener != null) {
                listener.onAction(R.id.ic_delete_benefit);
            }
        }
    }

    public interface OnBenefitActionListener {

        void onAction(int res_id);
    }
}
