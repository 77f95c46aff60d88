/*
 * Binds the fragment_my_team_onboarding layout into eleven public fields: nine plain views and two
 * nested bindings for included sub-layouts. inflate builds the tree and passes its root to bind.
 * bind finds each required child by ID in a fixed order and throws on the first missing one,
 * naming its ID. For each included sub-layout, bind finds its root view and hands it to that
 * sub-layout's own bind, then stores the returned binding instead of the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for the My Team onboarding screen root.
 */
public final class FragmentMyTeamOnboardingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View btnContainer;
    public final Button btnCreateTeam;
    /**
     * A binding, not a view. The included view it wraps is not kept in any field here, so its
     * views are reached only through this binding.
     */
    public final ErrorStateBinding errorToast;
    public final ImageView ivCarrouselIndex;
    public final ImageView ivMyTeamBack;
    public final ImageView ivOnboardingItemBg;
    /**
     * Nested binding for the included my_team_tutorial layout, built the same way as errorToast.
     */
    public final MyTeamTutorialBinding myTeamTutorial;
    public final RecyclerView rvOnBoardingTopCarrousel;
    public final View shadowView;
    public final ConstraintLayout toolbarHeader;
    public final TextView txtName;

    /**
     * Only bind calls this, after every lookup and both nested binds have succeeded, so it stores
     * its arguments without checks.
     */
    private FragmentMyTeamOnboardingBinding(ConstraintLayout rootView,
                                            View btnContainer,
                                            Button btnCreateTeam,
                                            ErrorStateBinding errorToast,
                                            ImageView ivCarrouselIndex,
                                            ImageView ivMyTeamBack,
                                            ImageView ivOnboardingItemBg,
                                            MyTeamTutorialBinding myTeamTutorial,
                                            RecyclerView rvOnBoardingTopCarrousel,
                                            View shadowView,
                                            ConstraintLayout toolbarHeader,
                                            TextView txtName) {
        this.rootView = rootView;
        this.btnContainer = btnContainer;
        this.btnCreateTeam = btnCreateTeam;
        this.errorToast = errorToast;
        this.ivCarrouselIndex = ivCarrouselIndex;
        this.ivMyTeamBack = ivMyTeamBack;
        this.ivOnboardingItemBg = ivOnboardingItemBg;
        this.myTeamTutorial = myTeamTutorial;
        this.rvOnBoardingTopCarrousel = rvOnBoardingTopCarrousel;
        this.shadowView = shadowView;
        this.toolbarHeader = toolbarHeader;
        this.txtName = txtName;
    }

    /**
     * The order of lookups only decides which ID is reported when several views are missing,
     * because the first null result ends the chain and nothing after it is looked up.
     */
    public static FragmentMyTeamOnboardingBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception
        int id = R.id.btnContainer;
        View btnContainer = ViewBindings.findChildViewById(rootView, id);
        if (btnContainer != null) {
            id = R.id.btn_create_team;
            Button btnCreateTeam = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCreateTeam != null) {
                // The included layout is looked up as includeErrorToast but stored under the field
                // name errorToast.
                id = R.id.includeErrorToast;
                View includeErrorToast = ViewBindings.findChildViewById(rootView, id);
                if (includeErrorToast != null) {
                    // ErrorStateBinding.bind runs as soon as its root is found, so its checks run
                    // before any later lookup in this method, and anything it throws leaves this
                    // method without reaching the throw below.
                    ErrorStateBinding errorToast = ErrorStateBinding.bind(includeErrorToast);
                    id = R.id.iv_carrousel_index;
                    ImageView ivCarrouselIndex = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivCarrouselIndex != null) {
                        id = R.id.iv_my_team_back;
                        ImageView ivMyTeamBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivMyTeamBack != null) {
                            id = R.id.iv_onboarding_item_bg;
                            ImageView ivOnboardingItemBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivOnboardingItemBg != null) {
                                id = R.id.my_team_tutorial;
                                View myTeamTutorialRoot = ViewBindings.findChildViewById(rootView, id);
                                if (myTeamTutorialRoot != null) {
                                    // Same pattern as the error toast: only the wrapper binding is
                                    // kept, not myTeamTutorialRoot itself.
                                    MyTeamTutorialBinding myTeamTutorial = MyTeamTutorialBinding.bind(myTeamTutorialRoot);
                                    id = R.id.rv_on_boarding_top_carrousel;
                                    RecyclerView rvOnBoardingTopCarrousel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (rvOnBoardingTopCarrousel != null) {
                                        // The layout ID is all lowercase, shadowview, while the
                                        // field is shadowView; the reference must follow the ID
                                        // exactly.
                                        id = R.id.shadowview;
                                        View shadowView = ViewBindings.findChildViewById(rootView, id);
                                        if (shadowView != null) {
                                            id = R.id.toolbar_header;
                                            ConstraintLayout toolbarHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (toolbarHeader != null) {
                                                id = R.id.txt_name;
                                                TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtName != null) {
                                                    // The root is cast only here, after all lookups, so
                                                    // a root of another class throws ClassCastException
                                                    // only once every child and both nested bindings
                                                    // were found.
                                                    return new FragmentMyTeamOnboardingBinding(
                                                            (ConstraintLayout) rootView,
                                                            btnContainer,
                                                            btnCreateTeam,
                                                            errorToast,
                                                            ivCarrouselIndex,
                                                            ivMyTeamBack,
                                                            ivOnboardingItemBg,
                                                            myTeamTutorial,
                                                            rvOnBoardingTopCarrousel,
                                                            shadowView,
                                                            toolbarHeader,
                                                            txtName
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; id then names that view, for example
        // R.id.toolbar_header if only toolbar_header is missing.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
     */
    public static FragmentMyTeamOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the inflater returns the layout root, then attaches it by hand if
     * asked. attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static FragmentMyTeamOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_team_onboarding, parent, false);
        if (attachToParent) parent.addView(root);
        // If bind throws, the root is already attached to parent whenever attachToParent was true.
        return bind(root);
    }

    /**
     * Returns the root stored at construction, narrowed to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
