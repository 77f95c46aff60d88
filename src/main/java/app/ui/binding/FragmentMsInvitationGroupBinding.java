/*
 * Binds the fragment_ms_invitation_group layout: an accept button, close and header images, a
 * title, a divider, two guidelines and an included loading container wrapped in its own nested
 * binding. inflate creates the layout and passes its root to bind. bind looks up every child by id
 * in a fixed order and throws naming the first one not found. The included container is located as
 * a plain View, then turned into a RootLayoutBinding before the remaining lookups. The constructor
 * only stores those results, so every field of an instance is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMsInvitationGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button acceptInvitation;

    @NonNull
    public final ImageView closeBtn;

    /**
     * A nested binding, not a view; its root is the view found under
     * container_loading_invitation_group.
     */
    @NonNull
    public final RootLayoutBinding containerLoadingInvitationGroup;

    /**
     * Guidelines are ConstraintLayout helper views that position other children. They are still
     * required here, so removing guideEnd from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    /**
     * Typed plain View, so any class under invitation_divider passes; only its absence stops bind.
     */
    @NonNull
    public final View invitationDivider;

    @NonNull
    public final ImageView invitationHeader;

    @NonNull
    public final TextView invitationTitle;

    /**
     * Parameter order must match the call at the end of bind. guideEnd and guideStart share a
     * type, so swapping them compiles but exchanges the fields.
     */
    private FragmentMsInvitationGroupBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button acceptInvitation, @NonNull final ImageView closeBtn,
            @NonNull final RootLayoutBinding containerLoadingInvitationGroup,
            @NonNull final Guideline guideEnd, @NonNull final Guideline guideStart,
            @NonNull final View invitationDivider, @NonNull final ImageView invitationHeader,
            @NonNull final TextView invitationTitle) {
        this.rootView = rootView;
        this.acceptInvitation = acceptInvitation;
        this.closeBtn = closeBtn;
        this.containerLoadingInvitationGroup = containerLoadingInvitationGroup;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.invitationDivider = invitationDivider;
        this.invitationHeader = invitationHeader;
        this.invitationTitle = invitationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root has no container layout parameters until the caller adds it.
     */
    @NonNull
    public static FragmentMsInvitationGroupBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, and attaching happens through addView. So attachToParent true
     * requires a non-null parent.
     */
    @NonNull
    public static FragmentMsInvitationGroupBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_ms_invitation_group, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run in a fixed order. The first absent id ends the block and later ids are never
     * checked.
     */
    @NonNull
    public static FragmentMsInvitationGroupBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.accept_invitation;
            // Searches the root's descendants. The result is cast to Button on assignment, so
            // another class under accept_invitation throws ClassCastException instead of being
            // reported as missing.
            final Button acceptInvitation = ViewBindings.findChildViewById(rootView, id);
            if (acceptInvitation == null) {
                break missingId;
            }

            id = R.id.close_btn;
            final ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.container_loading_invitation_group;
            // Found as plain View because the included layout decides its class. It reaches
            // RootLayoutBinding.bind only after the null check.
            final View containerLoadingInvitationGroup = ViewBindings.findChildViewById(rootView, id);
            if (containerLoadingInvitationGroup == null) {
                break missingId;
            }
            // Built before the guidelines and the rest are checked, so it is created even when a
            // later lookup fails.
            final RootLayoutBinding binding_containerLoadingInvitationGroup = RootLayoutBinding.bind(containerLoadingInvitationGroup);

            id = R.id.guideEnd;
            final Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guideStart;
            final Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.invitation_divider;
            final View invitationDivider = ViewBindings.findChildViewById(rootView, id);
            if (invitationDivider == null) {
                break missingId;
            }

            id = R.id.invitation_header;
            final ImageView invitationHeader = ViewBindings.findChildViewById(rootView, id);
            if (invitationHeader == null) {
                break missingId;
            }

            id = R.id.invitation_title;
            final TextView invitationTitle = ViewBindings.findChildViewById(rootView, id);
            if (invitationTitle == null) {
                break missingId;
            }

            // The top element must be a ConstraintLayout; another root class fails this cast after
            // all lookups succeeded.
            return new FragmentMsInvitationGroupBinding((ConstraintLayout) rootView, acceptInvitation,
                    closeBtn, binding_containerLoadingInvitationGroup, guideEnd, guideStart,
                    invitationDivider, invitationHeader, invitationTitle);
        }
        // Example: if guideStart is missing, the first four lookups and the nested binding
        // succeed, and id holds R.id.guideStart when the block is left.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returned, so callers receive a complete binding or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
