/*
 * Binds the fragment_pending_orders_list layout: a header container, a back icon, the
 * pending-orders RecyclerView and a top title under a ConstraintLayout root. The inflate methods
 * create that layout and pass it to bind, which returns a binding only when all four children are
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class PendingOrdersListBinding implements ViewBinding {
    /**
     * A ConstraintLayout nested inside the root, distinct from rootView even though both have the
     * same type.
     */
    public final ConstraintLayout headerView;
    public final ImageView ivBack;
    private final ConstraintLayout rootView;
    public final RecyclerView rvPendingOrders;
    public final TextView tvTopTitle;

    private PendingOrdersListBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.headerView = constraintLayout2;
        this.ivBack = imageView;
        this.rvPendingOrders = recyclerView;
        this.tvTopTitle = textView;
    }

    /**
     * Checks header_view, ivBack, rv_pending_orders and tvTopTitle in that order, and stops at the
     * first absent one. If only tvTopTitle is missing, i ends as R.id.tvTopTitle and the exception
     * message names it.
     */
    public static PendingOrdersListBinding bind(View view) {
        int i = R.id.header_view;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.header_view);
        if (constraintLayout != null) {
            i = R.id.ivBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (imageView != null) {
                i = R.id.rv_pending_orders;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_pending_orders);
                if (recyclerView != null) {
                    i = R.id.tvTopTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTopTitle);
                    if (textView != null) {
                        // The passed-in view becomes rootView, so getRoot returns the exact view
                        // given to bind or produced by inflateInto.
                        return new PendingOrdersListBinding((ConstraintLayout) view, constraintLayout, imageView, recyclerView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Uses a null parent and no attach, leaving the caller to add getRoot to a container.
     */
    public static PendingOrdersListBinding inflate(LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    public static PendingOrdersListBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the caller decides on attaching. When attachToParent is true the view is added
        // to viewGroup, which must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_pending_orders_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
