/*
 * Binds the fragment_invite_member_info layout, whose ConstraintLayout root must contain fifteen
 * views with fixed ids. These are cancel, invite and back buttons, a header ConstraintLayout, a
 * CardView, label and value texts for a user name and a DNI, title, subtitle and message texts,
 * and three untyped views. bind resolves them one by one, each lookup nested inside the success of
 * the one before, and constructs the binding only at the innermost level. Any gap raises a
 * NullPointerException naming the first missing id, so dropping one of these ids from the layout
 * breaks every inflate call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInviteMemberInfoBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final Button btnCancel;

    /**
     * Typed as View and not cast in bind, so the layout may use any view class at btnContainer.
     * Callers that need container methods must cast it themselves.
     */
    public final View btnContainer;

    public final Button btnInvite;

    public final ConstraintLayout clHeader;

    /**
     * The field name and the id differ in case: this field is filled from R.id.cvPTResume.
     */
    public final CardView cvPtResume;

    public final ImageButton ivBack;

    public final TextView tvDni;

    public final TextView tvDniLabel;

    public final TextView tvMessage;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    public final TextView tvUserName;

    public final TextView tvUserNameLabel;

    public final View vShadowView;

    /**
     * Filled from the id R.id.view, so the layout must declare that id, not one named divider.
     */
    public final View divider;

    /**
     * Private, so instances come only from bind, which passes every argument only after checking
     * it is non-null.
     */
    private FragmentInviteMemberInfoBinding(final ConstraintLayout root, final Button btnCancel, final View btnContainer, final Button btnInvite, final ConstraintLayout clHeader, final CardView cvPtResume, final ImageButton ivBack, final TextView tvDni, final TextView tvDniLabel, final TextView tvMessage, final TextView tvSubTitle, final TextView tvTitle, final TextView tvUserName, final TextView tvUserNameLabel, final View vShadowView, final View divider) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnContainer = btnContainer;
        this.btnInvite = btnInvite;
        this.clHeader = clHeader;
        this.cvPtResume = cvPtResume;
        this.ivBack = ivBack;
        this.tvDni = tvDni;
        this.tvDniLabel = tvDniLabel;
        this.tvMessage = tvMessage;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvUserNameLabel = tvUserNameLabel;
        this.vShadowView = vShadowView;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentInviteMemberInfoBinding bind(final View view) {
        // Updated before each lookup so the error path can name the id that was not found.
        int id;
        // All fifteen lookups run inside this block. A null at any depth skips the remaining
        // nested checks and falls out to the error below, so later views are never looked up. For
        // example, a missing tvDni leaves tvDniLabel through divider unchecked.
        missingId: {
            id = R.id.btnCancel;
            final Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
            if (btnCancel != null) {
                id = R.id.btnContainer;
                final View btnContainer = ViewBindings.findChildViewById(view, id);
                if (btnContainer != null) {
                    id = R.id.btnInvite;
                    final Button btnInvite = (Button) ViewBindings.findChildViewById(view, id);
                    if (btnInvite != null) {
                        id = R.id.clHeader;
                        final ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (clHeader != null) {
                            id = R.id.cvPTResume;
                            final CardView cvPtResume = (CardView) ViewBindings.findChildViewById(view, id);
                            if (cvPtResume != null) {
                                id = R.id.ivBack;
                                final ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(view, id);
                                if (ivBack != null) {
                                    id = R.id.tvDni;
                                    final TextView tvDni = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvDni != null) {
                                        id = R.id.tvDniLabel;
                                        final TextView tvDniLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvDniLabel != null) {
                                            id = R.id.tvMessage;
                                            final TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvMessage != null) {
                                                id = R.id.tvSubTitle;
                                                final TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvSubTitle != null) {
                                                    id = R.id.tvTitle;
                                                    final TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTitle != null) {
                                                        id = R.id.tvUserName;
                                                        final TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvUserName != null) {
                                                            id = R.id.tvUserNameLabel;
                                                            final TextView tvUserNameLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvUserNameLabel != null) {
                                                                id = R.id.vShadowView;
                                                                final View vShadowView = ViewBindings.findChildViewById(view, id);
                                                                if (vShadowView != null) {
                                                                    id = R.id.view;
                                                                    final View divider = ViewBindings.findChildViewById(view, id);
                                                                    if (divider != null) {
                                                                        // The root is cast to ConstraintLayout only here,
                                                                        // after every child has been found. A root of
                                                                        // another class therefore fails with
                                                                        // ClassCastException rather than the missing-view
                                                                        // message.
                                                                        return new FragmentInviteMemberInfoBinding((ConstraintLayout) view, btnCancel, btnContainer, btnInvite, clHeader, cvPtResume, ivBack, tvDni, tvDniLabel, tvMessage, tvSubTitle, tvTitle, tvUserName, tvUserNameLabel, vShadowView, divider);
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
                        }
                    }
                }
            }
        }
        // The message uses the full resource name, such as one ending in "id/tvDni" when that text
        // view is missing.
        final String missingId2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static FragmentInviteMemberInfoBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always called with attachToParent false. The parent only informs the root's
     * layout parameters, and attaching is done by the addView below when requested.
     */
    public static FragmentInviteMemberInfoBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.fragment_invite_member_info, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
