/*
 * Gives typed access to the dialog_resumen_list_products layout: a ConstraintLayout root with a
 * close icon, a title, a product RecyclerView, two divider views and a total label with its value.
 * Inflating through either inflate overload, or calling bind on an existing view, yields a binding
 * whose seven child fields are all non-null. bind searches for the children in a fixed order and
 * reports only the first one it cannot find. Nothing here configures the views, so setting the
 * list adapter and texts is left to the code that holds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogResumenListProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View greenLine;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView lblTotal;

    @NonNull
    public final RecyclerView rvListProducts;

    @NonNull
    public final View totalLine;

    @NonNull
    public final TextView txtListTitle;

    @NonNull
    public final TextView txtTotal;

    private DialogResumenListProductsBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull View greenLine, @NonNull ImageView ivClose,
                                             @NonNull TextView lblTotal,
                                             @NonNull RecyclerView rvListProducts, @NonNull View totalLine,
                                             @NonNull TextView txtListTitle, @NonNull TextView txtTotal) {
        this.rootView = rootView;
        this.greenLine = greenLine;
        this.ivClose = ivClose;
        this.lblTotal = lblTotal;
        this.rvListProducts = rvListProducts;
        this.totalLine = totalLine;
        this.txtListTitle = txtListTitle;
        this.txtTotal = txtTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResumenListProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResumenListProductsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root, which bind needs;
        // the parent only provides layout params at this point.
        View root = inflater.inflate(R.layout.dialog_resumen_list_products, parent, false);
        // Manual attachment happens only on request. A null parent combined with true throws a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResumenListProductsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so the error message below reports
        // the first missing view in this order: green_line, iv_close, lbl_total, rv_list_products,
        // total_line, txt_list_title, txt_total.
        missingId: {
            id = R.id.green_line;
            View greenLine = ViewBindings.findChildViewById(rootView, id);
            if (greenLine == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lbl_total;
            TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
            if (lblTotal == null) {
                break missingId;
            }

            id = R.id.rv_list_products;
            // Only the RecyclerView is located here; its adapter and layout manager are not
            // touched by this class.
            RecyclerView rvListProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvListProducts == null) {
                break missingId;
            }

            id = R.id.total_line;
            View totalLine = ViewBindings.findChildViewById(rootView, id);
            if (totalLine == null) {
                break missingId;
            }

            id = R.id.txt_list_title;
            TextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtListTitle == null) {
                break missingId;
            }

            id = R.id.txt_total;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // The constructor takes the views positionally, so this argument order must match the
            // parameter order when a view is added or removed. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogResumenListProductsBinding((ConstraintLayout) rootView, greenLine,
                    ivClose, lblTotal, rvListProducts, totalLine, txtListTitle, txtTotal);
        }
        // Only a break leads here. The numeric id is turned into its resource name so the
        // NullPointerException message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
