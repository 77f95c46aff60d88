/*
 * Gives typed access to the views of the fragment_home_marketplace layout. Callers either inflate
 * the layout through one of the two inflate overloads or hand an already inflated tree to bind.
 * Both paths end in bind, which looks up every required child by resource id and only then builds
 * the binding through the private constructor. The resulting object holds final references to the
 * root and seventeen child views, so it stays tied to the one view tree it was built from. A
 * missing child stops construction with a NullPointerException naming the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alretia.jpm.R;

public final class FragmentHomeMarketplaceBinding implements ViewBinding {
    /**
     * The root of the inflated tree, kept private and reached only through getRoot, which returns
     * it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RelativeLayout cartContainer;

    @NonNull
    public final ConstraintLayout containerLoading;

    @NonNull
    public final ImageView dotsAnimation;

    @NonNull
    public final ImageView icBackArrow;

    @NonNull
    public final ImageView icCart;

    @NonNull
    public final LinearLayout llCartBadge;

    @NonNull
    public final LottieAnimationView loadingLottie;

    @NonNull
    public final TabLayout marketplaceTabLayout;

    @NonNull
    public final ViewPager2 sectionsViewpager;

    @NonNull
    public final TextView toastOkButton;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvCartBadge;

    @NonNull
    public final TextView txtHelp;

    @NonNull
    public final TextView txtToastMessage;

    @NonNull
    public final TextView txtToastTitle;

    @NonNull
    public final ConstraintLayout vgToastMsg;

    /**
     * Private so that instances come only from bind, after every reference has been found; the
     * constructor does no checks of its own and just stores what it is given.
     */
    private FragmentHomeMarketplaceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull RelativeLayout cartContainer,
            @NonNull ConstraintLayout containerLoading,
            @NonNull ImageView dotsAnimation,
            @NonNull ImageView icBackArrow,
            @NonNull ImageView icCart,
            @NonNull LinearLayout llCartBadge,
            @NonNull LottieAnimationView loadingLottie,
            @NonNull TabLayout marketplaceTabLayout,
            @NonNull ViewPager2 sectionsViewpager,
            @NonNull TextView toastOkButton,
            @NonNull ConstraintLayout toolbar,
            @NonNull TextView tvCartBadge,
            @NonNull TextView txtHelp,
            @NonNull TextView txtToastMessage,
            @NonNull TextView txtToastTitle,
            @NonNull ConstraintLayout vgToastMsg) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cartContainer = cartContainer;
        this.containerLoading = containerLoading;
        this.dotsAnimation = dotsAnimation;
        this.icBackArrow = icBackArrow;
        this.icCart = icCart;
        this.llCartBadge = llCartBadge;
        this.loadingLottie = loadingLottie;
        this.marketplaceTabLayout = marketplaceTabLayout;
        this.sectionsViewpager = sectionsViewpager;
        this.toastOkButton = toastOkButton;
        this.toolbar = toolbar;
        this.tvCartBadge = tvCartBadge;
        this.txtHelp = txtHelp;
        this.txtToastMessage = txtToastMessage;
        this.txtToastTitle = txtToastTitle;
        this.vgToastMsg = vgToastMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, which was cast to ConstraintLayout there.
        return rootView;
    }

    @NonNull
    public static FragmentHomeMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container; use the three-argument form when the parent's params matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeMarketplaceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; passing
        // parent still lets it build layout params for the root from that parent, and the attach,
        // if asked for, happens on the next line.
        View root = inflater.inflate(R.layout.fragment_home_marketplace, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it directly. Attaching happens before bind, so a missing id still throws after
            // the root has been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMarketplaceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each step sets it before searching, so when a
        // step breaks out it names exactly the view that was not found.
        int id;
        // Any break from this labeled block skips the constructor and falls through to the throw
        // below; reaching the end of the block returns normally.
        missingId: {
            // Lookups run in the same order as the constructor parameters, so when several ids are
            // missing only the first one in this sequence is reported.
            id = R.id.app_bar_layout;
            // findChildViewById searches below rootView, and the cast throws ClassCastException if
            // the view found under this id has another type.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cartContainer;
            RelativeLayout cartContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cartContainer == null) {
                break missingId;
            }

            id = R.id.container_loading;
            ConstraintLayout containerLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLoading == null) {
                break missingId;
            }

            id = R.id.dots_animation;
            ImageView dotsAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dotsAnimation == null) {
                break missingId;
            }

            id = R.id.ic_back_arrow;
            ImageView icBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icBackArrow == null) {
                break missingId;
            }

            id = R.id.ic_cart;
            ImageView icCart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icCart == null) {
                break missingId;
            }

            id = R.id.llCartBadge;
            LinearLayout llCartBadge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCartBadge == null) {
                break missingId;
            }

            id = R.id.loading_lottie;
            LottieAnimationView loadingLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingLottie == null) {
                break missingId;
            }

            id = R.id.marketplaceTabLayout;
            TabLayout marketplaceTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (marketplaceTabLayout == null) {
                break missingId;
            }

            id = R.id.sectionsViewpager;
            ViewPager2 sectionsViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (sectionsViewpager == null) {
                break missingId;
            }

            id = R.id.toast_ok_button;
            TextView toastOkButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toastOkButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCartBadge;
            TextView tvCartBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCartBadge == null) {
                break missingId;
            }

            id = R.id.txt_help;
            TextView txtHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHelp == null) {
                break missingId;
            }

            id = R.id.txt_toast_message;
            TextView txtToastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtToastMessage == null) {
                break missingId;
            }

            id = R.id.txt_toast_title;
            TextView txtToastTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtToastTitle == null) {
                break missingId;
            }

            id = R.id.vg_toast_msg;
            ConstraintLayout vgToastMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (vgToastMsg == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast of rootView throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentHomeMarketplaceBinding((ConstraintLayout) rootView, appBarLayout, cartContainer,
                    containerLoading, dotsAnimation, icBackArrow, icCart, llCartBadge, loadingLottie,
                    marketplaceTabLayout, sectionsViewpager, toastOkButton, toolbar, tvCartBadge, txtHelp,
                    txtToastMessage, txtToastTitle, vgToastMsg);
        }
        // getResourceName gives the full name of the failed id in the form package:id/name, for
        // example one ending in id/toolbar when the toolbar lookup broke out.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with NullPointerException means a layout that lacks a required view fails
        // at binding time, instead of later when a non-null field would turn out to be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
