/*
 * Creates and holds typed references to the views of the redeem-miles screen layout. Callers
 * either use one of the two inflate overloads, which both end in bind, or call bind directly on a
 * root they inflated themselves. bind looks up fourteen required children in a fixed order and
 * throws on the first one that is absent, naming its resource. When all are present, it hands them
 * with the ConstraintLayout root to the private constructor, so every public field is set once and
 * is never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.ProgressButton;

/** Bindable l&oacute;gico del layout activity_redeem_miles. */
public final class ActivityRedeemMilesBinding implements ViewBinding {

    /**
     * Returned by getRoot; it comes from casting rootView in bind, so the top element of the
     * layout must be a ConstraintLayout or bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * The last parameter, view, is stored as mainView; every other parameter has the same name as
     * its field.
     */
    private ActivityRedeemMilesBinding(@NonNull ConstraintLayout root, @NonNull View bottomView, @NonNull ProgressButton btnAction, @NonNull View divider, @NonNull FrameLayout flAction, @NonNull ImageButton ibClose, @NonNull ImageView ivImage, @NonNull ImageView ivOk, @NonNull LinearLayout llFeedback, @NonNull MotionLayout mlFeedback, @NonNull View shadowView, @NonNull TextView tvFeedback, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View view) {
        this.root = root;
        this.bottomView = bottomView;
        this.btnAction = btnAction;
        this.divider = divider;
        this.flAction = flAction;
        this.ibClose = ibClose;
        this.ivImage = ivImage;
        this.ivOk = ivOk;
        this.llFeedback = llFeedback;
        this.mlFeedback = mlFeedback;
        this.shadowView = shadowView;
        this.tvFeedback = tvFeedback;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.mainView = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public final View bottomView;
    @NonNull
    public final ProgressButton btnAction;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout flAction;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivOk;
    @NonNull
    public final LinearLayout llFeedback;
    @NonNull
    public final MotionLayout mlFeedback;
    /**
     * Bound to R.id.shadowview, whose lowercase v differs from the field name.
     */
    @NonNull
    public final View shadowView;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bound to R.id.view, the last lookup in bind.
     */
    @NonNull
    public final View mainView;

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityRedeemMilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedeemMilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching stays false here and is done by hand below, so bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_redeem_miles, parent, false);
        // A true attachToParent needs a non-null parent; the one-argument overload always passes
        // false.
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static ActivityRedeemMilesBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the exception names the first
        // absent child. For example, it is R.id.flAction when bottomView, btnAction and divider
        // were found but flAction was not.
        int id;
        // Leaving this block means a required child view was not found; id holds its resource id.
        missingId: {
            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, R.id.bottomView);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.btnAction;
            // The lookup is typed by the variable it is assigned to, so a view with this id but of
            // another class fails with ClassCastException rather than with the missing-view
            // exception.
            ProgressButton btnAction = ViewBindings.findChildViewById(rootView, R.id.btnAction);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.flAction;
            FrameLayout flAction = ViewBindings.findChildViewById(rootView, R.id.flAction);
            if (flAction == null) {
                break missingId;
            }

            id = R.id.ibClose;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, R.id.ibClose);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivOk;
            ImageView ivOk = ViewBindings.findChildViewById(rootView, R.id.ivOk);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.llFeedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, R.id.llFeedback);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.mlFeedback;
            MotionLayout mlFeedback = ViewBindings.findChildViewById(rootView, R.id.mlFeedback);
            if (mlFeedback == null) {
                break missingId;
            }

            id = R.id.shadowview;
            View shadowView = ViewBindings.findChildViewById(rootView, R.id.shadowview);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, R.id.tvFeedback);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, R.id.view);
            if (view == null) {
                break missingId;
            }

            return new ActivityRedeemMilesBinding((ConstraintLayout)rootView, bottomView, btnAction, divider, flAction, ibClose, ivImage, ivOk, llFeedback, mlFeedback, shadowView, tvFeedback, tvSubtitle, tvTitle, view);
        }
        // Reached only through a break; the resource name makes the message readable instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
