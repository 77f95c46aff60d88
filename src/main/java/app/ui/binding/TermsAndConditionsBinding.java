/*
 * Binds the views of the fragment_dec_terms_and_conditions layout, which include a WebView, a
 * ScrollView, a progress bar, an empty-state group and an included toolbar. inflate passes the
 * layout root to bind, which checks twelve required views in a fixed order. bind wraps the
 * icToolbar view with ToolbarBinding.bind as soon as that view is found. The private constructor
 * sets every field once, and a missing view ends bind with an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class TermsAndConditionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView bptcdescription;

    public final TextView bptctitle;

    /**
     * Typed as TextView, so bind accepts any TextView under btn_accept, whether or not it is a
     * Button.
     */
    public final TextView btnAccept;

    /**
     * A nested binding rather than a View; callers reach the toolbar's own views through it.
     */
    public final ToolbarBinding icToolbar;

    public final ImageView ivEmptyState;

    public final LinearLayout llEmptyState;

    public final ScrollView localTC;

    public final ProgressBar pbLoader;

    public final TextView tvEmptyStateSubtitle;

    public final TextView tvEmptyStateTitle;

    public final LinearLayout vgButtons;

    public final WebView wvTerms;

    private TermsAndConditionsBinding(ConstraintLayout rootView, TextView bptcdescription,
            TextView bptctitle, TextView btnAccept, ToolbarBinding icToolbar, ImageView ivEmptyState,
            LinearLayout llEmptyState, ScrollView localTC, ProgressBar pbLoader,
            TextView tvEmptyStateSubtitle, TextView tvEmptyStateTitle, LinearLayout vgButtons,
            WebView wvTerms) {
        this.rootView = rootView;
        this.bptcdescription = bptcdescription;
        this.bptctitle = bptctitle;
        this.btnAccept = btnAccept;
        this.icToolbar = icToolbar;
        this.ivEmptyState = ivEmptyState;
        this.llEmptyState = llEmptyState;
        this.localTC = localTC;
        this.pbLoader = pbLoader;
        this.tvEmptyStateSubtitle = tvEmptyStateSubtitle;
        this.tvEmptyStateTitle = tvEmptyStateTitle;
        this.vgButtons = vgButtons;
        this.wvTerms = wvTerms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here. When attachToParent is true this method calls addView on
     * parent itself, so parent must then be non-null, and bind still receives the layout root.
     */
    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dec_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsAndConditionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.bptcdescription;
            TextView bptcdescription = ViewBindings.findChildViewById(rootView, id);
            if (bptcdescription == null) {
                break missingId;
            }

            id = R.id.bptctitle;
            TextView bptctitle = ViewBindings.findChildViewById(rootView, id);
            if (bptctitle == null) {
                break missingId;
            }

            id = R.id.btn_accept;
            TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.icToolbar;
            // Only null-checked here as a plain View; its concrete type is left to
            // ToolbarBinding.bind.
            View icToolbar = ViewBindings.findChildViewById(rootView, id);
            if (icToolbar == null) {
                break missingId;
            }
            // Runs in the middle of the lookups, so an exception from the nested bind leaves this
            // method at once and the eight views after icToolbar are not checked.
            ToolbarBinding binding_icToolbar = ToolbarBinding.bind(icToolbar);

            id = R.id.ivEmptyState;
            ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyState == null) {
                break missingId;
            }

            id = R.id.llEmptyState;
            LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyState == null) {
                break missingId;
            }

            id = R.id.localTC;
            ScrollView localTC = ViewBindings.findChildViewById(rootView, id);
            if (localTC == null) {
                break missingId;
            }

            id = R.id.pbLoader;
            ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }

            id = R.id.tvEmptyStateSubtitle;
            TextView tvEmptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyStateSubtitle == null) {
                break missingId;
            }

            id = R.id.tvEmptyStateTitle;
            TextView tvEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyStateTitle == null) {
                break missingId;
            }

            id = R.id.vg_buttons;
            LinearLayout vgButtons = ViewBindings.findChildViewById(rootView, id);
            if (vgButtons == null) {
                break missingId;
            }

            id = R.id.wvTerms;
            // Last lookup; only after it succeeds is the root cast and the binding built.
            WebView wvTerms = ViewBindings.findChildViewById(rootView, id);
            if (wvTerms == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException even
            // though all twelve lookups passed.
            return new TermsAndConditionsBinding((ConstraintLayout) rootView, bptcdescription,
                    bptctitle, btnAccept, binding_icToolbar, ivEmptyState, llEmptyState, localTC,
                    pbLoader, tvEmptyStateSubtitle, tvEmptyStateTitle, vgButtons, wvTerms);
        }
        // id is the ID of the first view that was null. For example, with localTC and wvTerms both
        // missing, id stays R.id.localTC because the break happens before wvTerms is searched.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so a layout lacking any required view fails here at bind time
        // rather than leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
