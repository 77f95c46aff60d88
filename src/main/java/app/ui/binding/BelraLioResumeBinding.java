/*
 * Groups the views of the fragment_points_transfer_resume layout into one object, so callers reach
 * each child through a typed final field instead of searching the tree themselves. Either inflate
 * overload builds the tree from that layout and hands its root to bind. bind then looks up every
 * required child by id, in a fixed order, and calls the private constructor only when all of them
 * were found. bind can also be used on its own with a tree that already exists. One missing child
 * makes bind throw, so every instance it returns has all fields set. getRoot returns the top
 * ConstraintLayout that the other views sit under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BelraLioResumeBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    /**
     * Declared as a plain View, so callers can use only View methods on it unless they cast.
     */
    @NonNull
    public final View btnContainer;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final CardView cvPtResume;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final TextView tvDni;

    @NonNull
    public final TextView tvDniLabel;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTransferLabel;

    @NonNull
    public final TextView tvTransferPoints;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNameLabel;

    @NonNull
    public final View vShadowView;

    /**
     * Filled from the id named view, and its type is not narrowed beyond View.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded; it
     * stores the references exactly as given.
     */
    private BelraLioResumeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
                                        @NonNull Button btnConfirm, @NonNull View btnContainer,
                                        @NonNull ConstraintLayout clHeader, @NonNull CardView cvPtResume,
                                        @NonNull ImageButton ivBack, @NonNull TextView tvDni,
                                        @NonNull TextView tvDniLabel, @NonNull TextView tvMessage,
                                        @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
                                        @NonNull TextView tvTransferLabel,
                                        @NonNull TextView tvTransferPoints, @NonNull TextView tvUserName,
                                        @NonNull TextView tvUserNameLabel, @NonNull View vShadowView,
                                        @NonNull View view) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnContainer = btnContainer;
        this.clHeader = clHeader;
        this.cvPtResume = cvPtResume;
        this.ivBack = ivBack;
        this.tvDni = tvDni;
        this.tvDniLabel = tvDniLabel;
        this.tvMessage = tvMessage;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTransferLabel = tvTransferLabel;
        this.tvTransferPoints = tvTransferPoints;
        this.tvUserName = tvUserName;
        this.tvUserNameLabel = tvUserNameLabel;
        this.vShadowView = vShadowView;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and attachToParent false, so the new
     * root has no parent and gets no layout params from one.
     */
    @NonNull
    public static BelraLioResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false even when attachToParent is true. A non-null
     * parent still supplies the root's layout params, and because the root is added by hand
     * afterwards, the inflated root (not the parent) is what reaches bind. When attachToParent is
     * true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static BelraLioResumeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_points_transfer_resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BelraLioResumeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only a full pass through every lookup reaches the return inside the block. For example,
        // if btnCancel and btnConfirm are found but btnContainer is not, the block ends with id
        // equal to R.id.btnContainer, and no later lookup runs.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnContainer;
            View btnContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnContainer == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            // The id is spelled cvPTResume, while the field that receives it is cvPtResume; the
            // two are paired only here.
            id = R.id.cvPTResume;
            CardView cvPtResume = ViewBindings.findChildViewById(rootView, id);
            if (cvPtResume == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvDni;
            TextView tvDni = ViewBindings.findChildViewById(rootView, id);
            if (tvDni == null) {
                break missingId;
            }

            id = R.id.tvDniLabel;
            TextView tvDniLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDniLabel == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTransferLabel;
            TextView tvTransferLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferLabel == null) {
                break missingId;
            }

            id = R.id.tvTransferPoints;
            TextView tvTransferPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferPoints == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvUserNameLabel;
            TextView tvUserNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameLabel == null) {
                break missingId;
            }

            id = R.id.vShadowView;
            View vShadowView = ViewBindings.findChildViewById(rootView, id);
            if (vShadowView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root
            // of any other type, even when every child was found.
            return new BelraLioResumeBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
                    btnContainer, clHeader, cvPtResume, ivBack, tvDni, tvDniLabel, tvMessage,
                    tvSubTitle, tvTitle, tvTransferLabel, tvTransferPoints, tvUserName, tvUserNameLabel,
                    vShadowView, view);
        }
        // getResourceName turns the numeric id left by the break into its full resource name, so
        // the message names the layout id that was absent rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so neither bind nor inflate ever hands back a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
