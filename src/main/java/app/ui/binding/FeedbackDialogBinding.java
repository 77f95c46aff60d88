/*
 * Builds and holds typed references to the feedback dialog layout, including a nested binding for
 * an included sub-layout and a ViewStub for the footer button. Inflation goes through inflate into
 * bind, which finds each child by id in a fixed order and throws, naming the first one that is
 * absent. The included view is found like any other child and then handed to
 * TransactionDetailBinding.bind before the remaining lookups run. The ViewStub is kept as found,
 * and inflating it is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/** Bindable l&oacute;gico del layout dlg_fragment_feedback (tiene <include> enlazado). */
public final class FeedbackDialogBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts rootView to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * feedbackView arrives as a binding object, not a View, because bind wraps the included layout
     * before calling here.
     */
    private FeedbackDialogBinding(@NonNull ConstraintLayout root, @NonNull View bgTransitionBottom, @NonNull View btnContainerMotion, @NonNull ImageView closeIcon, @NonNull ImageView circleImage, @NonNull ImageView okImage, @NonNull TransactionDetailBinding feedbackView, @NonNull MotionLayout motionBase, @NonNull NestedScrollView nestedScroll, @NonNull View bottomShadow, @NonNull View topShadow, @NonNull View topBar, @NonNull TextView title, @NonNull ViewStub footerButtonStub) {
        this.root = root;
        this.bgTransitionBottom = bgTransitionBottom;
        this.btnContainerMotion = btnContainerMotion;
        this.closeIcon = closeIcon;
        this.circleImage = circleImage;
        this.okImage = okImage;
        this.feedbackView = feedbackView;
        this.motionBase = motionBase;
        this.nestedScroll = nestedScroll;
        this.bottomShadow = bottomShadow;
        this.topShadow = topShadow;
        this.topBar = topBar;
        this.title = title;
        this.footerButtonStub = footerButtonStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public final View bgTransitionBottom;
    @NonNull
    public final View btnContainerMotion;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView circleImage;
    @NonNull
    public final ImageView okImage;
    /**
     * Built from the view with id includeFbView rather than from rootView.
     */
    @NonNull
    public final TransactionDetailBinding feedbackView;
    @NonNull
    public final MotionLayout motionBase;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final View bottomShadow;
    @NonNull
    public final View topShadow;
    @NonNull
    public final View topBar;
    @NonNull
    public final TextView title;
    /**
     * Holds the ViewStub object found at bind time. After ViewStub.inflate() replaces the stub in
     * the hierarchy, this field still points to the detached stub, not to the inflated footer.
     */
    @NonNull
    public final ViewStub footerButtonStub;

    @NonNull
    public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, reaches bind; attaching, when
        // asked, needs a non-null parent.
        View root = inflater.inflate(R.layout.dlg_fragment_feedback, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static FeedbackDialogBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the exception after a break names that child. If
        // motionBase is absent, id is R.id.motionBase even though the include was already bound.
        int id;
        // Leaving this block means a required child view was not found; id holds its resource id.
        missingId: {
            id = R.id.bgTransitionBottom;
            View bgTransitionBottom = ViewBindings.findChildViewById(rootView, R.id.bgTransitionBottom);
            if (bgTransitionBottom == null) {
                break missingId;
            }

            id = R.id.btnContainerMotion;
            View btnContainerMotion = ViewBindings.findChildViewById(rootView, R.id.btnContainerMotion);
            if (btnContainerMotion == null) {
                break missingId;
            }

            id = R.id.icClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.icClose);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.imgCircle;
            ImageView circleImage = ViewBindings.findChildViewById(rootView, R.id.imgCircle);
            if (circleImage == null) {
                break missingId;
            }

            id = R.id.imgOk;
            ImageView okImage = ViewBindings.findChildViewById(rootView, R.id.imgOk);
            if (okImage == null) {
                break missingId;
            }

            id = R.id.includeFbView;
            // The id set on the include element ends up on the root view of the included layout,
            // and that root is the view this lookup finds.
            View includeFbView = ViewBindings.findChildViewById(rootView, R.id.includeFbView);
            if (includeFbView == null) {
                break missingId;
            }
            // Called before the remaining lookups, so the nested binding is built even if a later
            // lookup then fails and it is discarded.
            TransactionDetailBinding feedbackView = TransactionDetailBinding.bind(includeFbView);

            id = R.id.motionBase;
            MotionLayout motionBase = ViewBindings.findChildViewById(rootView, R.id.motionBase);
            if (motionBase == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, R.id.nestedScroll);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.section_bottom_shadow;
            View bottomShadow = ViewBindings.findChildViewById(rootView, R.id.section_bottom_shadow);
            if (bottomShadow == null) {
                break missingId;
            }

            id = R.id.section_top_shadow;
            View topShadow = ViewBindings.findChildViewById(rootView, R.id.section_top_shadow);
            if (topShadow == null) {
                break missingId;
            }

            id = R.id.topBar;
            View topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
            if (title == null) {
                break missingId;
            }

            id = R.id.vsFooterButton;
            // bind must run before the stub is inflated, because inflating removes the stub from
            // the hierarchy and this lookup would then find nothing.
            ViewStub footerButtonStub = ViewBindings.findChildViewById(rootView, R.id.vsFooterButton);
            if (footerButtonStub == null) {
                break missingId;
            }

            return new FeedbackDialogBinding((ConstraintLayout)rootView, bgTransitionBottom, btnContainerMotion, closeIcon, circleImage, okImage, feedbackView, motionBase, nestedScroll, bottomShadow, topShadow, topBar, title, footerButtonStub);
        }
        // Only reached after a break; the message carries the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
