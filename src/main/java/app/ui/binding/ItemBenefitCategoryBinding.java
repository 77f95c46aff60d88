/*
 * Binds the item_benefit_category layout, whose root LinearLayout is exposed both through getRoot
 * and as benefitContainer. Only the three-argument inflate exists, so callers always state a
 * parent and whether to attach. That call leads into bind, which resolves three child ids and
 * throws if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemBenefitCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; it comes from casting the root, not from a child lookup.
     */
    @NonNull
    public final LinearLayout benefitContainer;

    @NonNull
    public final FrameLayout benefitBackground;

    @NonNull
    public final ImageView iconBenefit;

    @NonNull
    public final TextView txtTitleBenefit;

    private ItemBenefitCategoryBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout benefitContainer,
            @NonNull FrameLayout benefitBackground,
            @NonNull ImageView iconBenefit,
            @NonNull TextView txtTitleBenefit) {
        this.rootView = rootView;
        this.benefitContainer = benefitContainer;
        this.benefitBackground = benefitBackground;
        this.iconBenefit = iconBenefit;
        this.txtTitleBenefit = txtTitleBenefit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here; parent may be null only when attachToParent is false, since
     * addView is called on it otherwise.
     */
    @NonNull
    public static ItemBenefitCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false still builds the root's layout params from parent
        // without adding the root to it.
        View root = inflater.inflate(R.layout.item_benefit_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from rootView by cast because findChildViewById looks only below the root; a
            // root that is not a LinearLayout throws ClassCastException here, before any id is
            // checked.
            LinearLayout benefitContainer = (LinearLayout) rootView;

            id = R.id.benefitBackground;
            FrameLayout benefitBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (benefitBackground == null) {
                break missingId;
            }

            id = R.id.iconBenefit;
            ImageView iconBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconBenefit == null) {
                break missingId;
            }

            id = R.id.txtTitleBenefit;
            TextView txtTitleBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitleBenefit == null) {
                break missingId;
            }

            return new ItemBenefitCategoryBinding((LinearLayout) rootView, benefitContainer,
                    benefitBackground, iconBenefit, txtTitleBenefit);
        }
        // id is set by every step that can break, so it names benefitBackground, iconBenefit or
        // txtTitleBenefit, whichever was missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
