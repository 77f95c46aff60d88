/*
 * Binds the referrals terms screen: a toolbar included as its own layout and a WebView. inflate
 * passes the detached root to bind. bind finds the toolbar view, wraps it in ToolbarBinding, then
 * finds the WebView, and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReferralsTermsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built from the view with id toolbar, not the view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final WebView wbReferralsTyc;

    private ReferralsTermsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull WebView wbReferralsTyc) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.wbReferralsTyc = wbReferralsTyc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralsTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralsTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_referrals_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralsTermsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.toolbar;
            // Fetched as a plain View since it is only handed on to ToolbarBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the WebView check, so the toolbar is bound even when wb_referrals_tyc
            // turns out to be missing and the method throws.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.wb_referrals_tyc;
            WebView wbReferralsTyc = ViewBindings.findChildViewById(rootView, id);
            if (wbReferralsTyc == null) {
                break missingId;
            }

            return new ReferralsTermsBinding((ConstraintLayout) rootView, binding_toolbar, wbReferralsTyc);
        }
        // For example, a missing wb_referrals_tyc gives a message ending in id/wb_referrals_tyc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
