/*
 * Gives typed access to the views of the add-coupon-code screen layout. The two inflate overloads
 * inflate the layout and then call bind. bind looks up each required child by id and stops at the
 * first one that is missing. The returned object holds those views plus the root ConstraintLayout
 * from getRoot, and it never looks them up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FragmentAddCouponCodeBinding implements ViewBinding {
    public final Button addCouponCodeButton;

    public final ImageButton backButton;

    public final View bottomShadow;

    /**
     * This is a nested binding rather than a View: bind finds the icContent view and passes it to
     * CodeInputBinding.bind, so the included layout's own lookups run inside this bind.
     */
    public final CodeInputBinding contentView;

    public final LinearLayout headerLayout;

    private final ConstraintLayout rootView;

    private FragmentAddCouponCodeBinding(ConstraintLayout rootView,
            View bottomShadow, Button addCouponCodeButton,
            ImageButton backButton, CodeInputBinding contentView,
            LinearLayout headerLayout) {
        this.rootView = rootView;
        this.bottomShadow = bottomShadow;
        this.addCouponCodeButton = addCouponCodeButton;
        this.backButton = backButton;
        this.contentView = contentView;
        this.headerLayout = headerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAddCouponCodeBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToParent false means no parent is used for layout
        // params and the view is left detached.
        return inflate(inflater, null, false);
    }

    public static FragmentAddCouponCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, even when a parent is given. The parent only supplies
        // layout params, and attaching is done by hand below.
        View view = inflater.inflate(R.layout.fragment_add_coupon_code, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAddCouponCodeBinding bind(View view) {
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that view.
        int id = R.id.bottom_shadow;
        View bottomShadow = ViewBindings.findChildViewById(view, id);
        if (bottomShadow != null) {
            id = R.id.btn_add_coupon_code;
            Button addCouponCodeButton = ViewBindings.findChildViewById(view, id);
            if (addCouponCodeButton != null) {
                id = R.id.ibBack;
                ImageButton backButton = ViewBindings.findChildViewById(view, id);
                if (backButton != null) {
                    id = R.id.icContent;
                    View contentView = ViewBindings.findChildViewById(view, id);
                    if (contentView != null) {
                        // The nested binding is built before llHeader is checked. A missing
                        // llHeader still fails the whole bind after CodeInputBinding.bind has run.
                        CodeInputBinding codeInputBinding = CodeInputBinding.bind(contentView);
                        id = R.id.llHeader;
                        LinearLayout headerLayout = ViewBindings.findChildViewById(view, id);
                        if (headerLayout != null) {
                            // The root is cast to ConstraintLayout, so a layout whose root is
                            // another type throws ClassCastException instead of returning a
                            // binding.
                            return new FragmentAddCouponCodeBinding((ConstraintLayout) view,
                                bottomShadow, addCouponCodeButton, backButton, codeInputBinding, headerLayout);
                        }
                    }
                }
            }
        }
        // This is reached only on a failed lookup. For example, if ibBack is absent, id still
        // equals R.id.ibBack and the message ends with its full resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
