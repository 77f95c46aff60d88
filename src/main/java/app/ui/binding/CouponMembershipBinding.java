/*
 * Gives callers typed access to an inflated coupon membership card: the CardView root plus four
 * child views, held in final fields so each is looked up once. inflate builds the view tree from
 * item_coupon_membership_cp and passes it to bind. bind looks up every child and throws on the
 * first one it cannot find, then runs the private constructor, so a returned instance has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * View binding for item_coupon_membership_cp.xml.
 * Root is a CardView.
 */
public final class CouponMembershipBinding implements ViewBinding {

    /**
     * Kept private and typed as CardView; callers reach it through getRoot, which is how the
     * ViewBinding contract exposes the root.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView couponIcon;

    @NonNull
    public final TextView couponText;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup succeeded.
     */
    private CouponMembershipBinding(
            @NonNull CardView root,
            @NonNull ConstraintLayout container,
            @NonNull ImageView arrowIcon,
            @NonNull ImageView couponIcon,
            @NonNull TextView couponText) {
        this.root = root;
        this.container = container;
        this.arrowIcon = arrowIcon;
        this.couponIcon = couponIcon;
        this.couponText = couponText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CouponMembershipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // parent without adding the view; the next lines add it only when attachToParent is true,
        // so the view is never added twice.
        View view = inflater.inflate(R.layout.item_coupon_membership_cp, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CouponMembershipBinding bind(@NonNull View rootView) {
        // rootView is the CardView root
        int id;
        // findChildViewById searches beneath rootView, and the lookups run one after another, so
        // if container and img_arrow are both missing the exception names container only.
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
        if (container == null) { id = R.id.container; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        ImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.img_arrow);
        // The message ends with getResourceName's package:type/entry form, so a layout without
        // img_arrow produces a name ending in id/img_arrow.
        if (arrowIcon == null) { id = R.id.img_arrow; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        ImageView couponIcon = ViewBindings.findChildViewById(rootView, R.id.img_coupon);
        if (couponIcon == null) { id = R.id.img_coupon; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView couponText = ViewBindings.findChildViewById(rootView, R.id.tv_text_coupon);
        if (couponText == null) { id = R.id.tv_text_coupon; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // The cast runs after all four lookups, so a root that is not a CardView fails with
        // ClassCastException only when every child was found.
        return new CouponMembershipBinding(
                (CardView) rootView,
                container,
                arrowIcon,
                couponIcon,
                couponText
        );
    }
}
