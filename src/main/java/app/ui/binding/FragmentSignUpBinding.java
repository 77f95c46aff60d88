/*
 * Binds the fragment_sign_up layout: a CoordinatorLayout root with twelve required children, among
 * them an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a NestedScrollView, an included
 * stepper, an image, texts and a sign-up Button. bind resolves the children in a fixed order and
 * builds the binding only when all are present. The stepper's view is itself wrapped by
 * RegistrationStepBinding.bind, so this binding holds a nested one. A missing child throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSignUpBinding implements ViewBinding {

    private final CoordinatorLayout root;

    /**
     * Filled from R.id.CTToolBar, so the field name does not match the layout id.
     */
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Filled from R.id.app_bar_layout.
     */
    public final AppBarLayout appBar;

    public final Button btnSignUp;

    /**
     * Not a child lookup. It is the same object as the root returned by getRoot, cast from the
     * view passed to bind.
     */
    public final CoordinatorLayout coordinatorLayout;

    /**
     * A nested binding rather than a view. bind finds the view with id icStepper and passes it to
     * RegistrationStepBinding.bind, and the stepper's own children are reached through this
     * object.
     */
    public final RegistrationStepBinding icStepper;

    public final ImageView imageView;

    public final RelativeLayout llBottomButton;

    public final NestedScrollView scrollViewContainer;

    public final TextView subTitle;

    public final Toolbar toolbar;

    public final TextView txtCreateAccount;

    public final TextView txtHelp;

    public final View viewShadow;

    private FragmentSignUpBinding(final CoordinatorLayout root, final CollapsingToolbarLayout collapsingToolbar, final AppBarLayout appBar, final Button btnSignUp, final CoordinatorLayout coordinatorLayout, final RegistrationStepBinding icStepper, final ImageView imageView, final RelativeLayout llBottomButton, final NestedScrollView scrollViewContainer, final TextView subTitle, final Toolbar toolbar, final TextView txtCreateAccount, final TextView txtHelp, final View viewShadow) {
        this.root = root;
        this.collapsingToolbar = collapsingToolbar;
        this.appBar = appBar;
        this.btnSignUp = btnSignUp;
        this.coordinatorLayout = coordinatorLayout;
        this.icStepper = icStepper;
        this.imageView = imageView;
        this.llBottomButton = llBottomButton;
        this.scrollViewContainer = scrollViewContainer;
        this.subTitle = subTitle;
        this.toolbar = toolbar;
        this.txtCreateAccount = txtCreateAccount;
        this.txtHelp = txtHelp;
        this.viewShadow = viewShadow;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentSignUpBinding bind(final View view) {
        int id;
        // A null from any lookup, including the one for icStepper, ends the nested checks and
        // reaches the error code with id still set to that lookup's id. For example, a missing
        // txt_help reports txt_help and leaves viewShadow unchecked.
        missingId: {
            id = R.id.CTToolBar;
            final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
            if (collapsingToolbar != null) {
                id = R.id.app_bar_layout;
                final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                if (appBar != null) {
                    id = R.id.btn_sign_up;
                    final Button btnSignUp = (Button) ViewBindings.findChildViewById(view, id);
                    if (btnSignUp != null) {
                        // This cast runs only after the first three lookups succeed. A root that
                        // is not a CoordinatorLayout therefore gives the missing-view
                        // NullPointerException if CTToolBar, app_bar_layout or btn_sign_up is
                        // absent, and a ClassCastException here otherwise.
                        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        id = R.id.icStepper;
                        final View viewIcStepper = ViewBindings.findChildViewById(view, id);
                        if (viewIcStepper != null) {
                            // Runs before the remaining lookups, so if
                            // RegistrationStepBinding.bind throws, that exception leaves bind
                            // before imageView and the later ids are checked.
                            final RegistrationStepBinding icStepper = RegistrationStepBinding.bind(viewIcStepper);
                            id = R.id.imageView;
                            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                id = R.id.llBottomButton;
                                final RelativeLayout llBottomButton = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (llBottomButton != null) {
                                    id = R.id.scrollViewContainer;
                                    final NestedScrollView scrollViewContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                    if (scrollViewContainer != null) {
                                        id = R.id.subTitle;
                                        final TextView subTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (subTitle != null) {
                                            id = R.id.toolbar;
                                            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                            if (toolbar != null) {
                                                id = R.id.txt_create_account;
                                                final TextView txtCreateAccount = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (txtCreateAccount != null) {
                                                    id = R.id.txt_help;
                                                    final TextView txtHelp = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (txtHelp != null) {
                                                        id = R.id.viewShadow;
                                                        final View viewShadow = ViewBindings.findChildViewById(view, id);
                                                        if (viewShadow != null) {
                                                            return new FragmentSignUpBinding(coordinatorLayout, collapsingToolbar, appBar, btnSignUp, coordinatorLayout, icStepper, imageView, llBottomButton, scrollViewContainer, subTitle, toolbar, txtCreateAccount, txtHelp, viewShadow);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break missingId;
                    }
                }
            }
        }
        // Turns the int id into its full resource name for the message, such as one ending in
        // "id/CTToolBar".
        final String missingId2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static FragmentSignUpBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSignUpBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        // The parent only shapes the root's layout parameters. The addView below attaches the view
        // when attachToParent is true, which requires a non-null parent.
        final View view = layoutInflater.inflate(R.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
