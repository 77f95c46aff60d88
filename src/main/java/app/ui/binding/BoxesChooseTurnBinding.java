/*
 * Holds typed references to the views of the fragment_boxes_choose_turn layout, so callers need
 * not look each one up by ID. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twenty-three required child views in a fixed order and stops at the first
 * one it cannot find. On success the private constructor stores the root and every found view in
 * final fields, so a binding never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from the static factories because the constructor is private.
 */
public final class BoxesChooseTurnBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it is given
     * to that type; getRoot returns this same object.
     */
    private final ConstraintLayout rootView;

    public final Button btnContinue;

    public final ConstraintLayout clHeader;

    public final ConstraintLayout clToolbar;

    public final View divider;

    public final Guideline guideEnd;

    public final Guideline guideStart;

    public final ImageView icBackArrow;

    public final ImageView icCalendar;

    public final ImageView icPin;

    public final ImageView ivLeftArrow;

    public final ImageView ivRightArrow;

    public final ConstraintLayout llBottomButton;

    public final RecyclerView rvDates;

    public final RecyclerView rvHours;

    public final View shadowview;

    public final NestedScrollView svBoxes;

    public final TextView tvMonthSelected;

    public final TextView tvStationAddress;

    public final TextView tvSubTitle;

    public final TextView tvTimeFrame;

    public final TextView tvTimeFrameLabel;

    public final TextView tvTitle;

    public final TextView tvTopTitle;

    /**
     * Only bind calls this, after every argument has passed its null check, so each public field
     * is set once to a non-null view and never reassigned.
     */
    private BoxesChooseTurnBinding(ConstraintLayout rootView, Button btnContinue,
            ConstraintLayout clHeader, ConstraintLayout clToolbar, View divider, Guideline guideEnd,
            Guideline guideStart, ImageView icBackArrow, ImageView icCalendar, ImageView icPin,
            ImageView ivLeftArrow, ImageView ivRightArrow, ConstraintLayout llBottomButton,
            RecyclerView rvDates, RecyclerView rvHours, View shadowview, NestedScrollView svBoxes,
            TextView tvMonthSelected, TextView tvStationAddress, TextView tvSubTitle,
            TextView tvTimeFrame, TextView tvTimeFrameLabel, TextView tvTitle, TextView tvTopTitle
    ) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.clHeader = clHeader;
        this.clToolbar = clToolbar;
        this.divider = divider;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.icBackArrow = icBackArrow;
        this.icCalendar = icCalendar;
        this.icPin = icPin;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.llBottomButton = llBottomButton;
        this.rvDates = rvDates;
        this.rvHours = rvHours;
        this.shadowview = shadowview;
        this.svBoxes = svBoxes;
        this.tvMonthSelected = tvMonthSelected;
        this.tvStationAddress = tvStationAddress;
        this.tvSubTitle = tvSubTitle;
        this.tvTimeFrame = tvTimeFrame;
        this.tvTimeFrameLabel = tvTimeFrameLabel;
        this.tvTitle = tvTitle;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root's layout_ attributes are not
     * turned into layout params until the caller adds the root to a container.
     */
    @NonNull
    public static BoxesChooseTurnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false for attachment to the inflater and then attaches with addView, so the
     * inflater returns the layout's own root rather than the parent. A parent is still passed so
     * the root gets layout params that fit it. When attachToParent is true, parent must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static BoxesChooseTurnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_boxes_choose_turn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after the root has been added, so a missing view throws while the tree is
        // already inside the parent.
        return bind(root);
    }

    /**
     * Sets id to each view's ID before looking that view up beneath rootView, so id always names
     * the view being checked. The first null result breaks out of the labelled block and skips the
     * constructor, and the views after it are never looked up. rootView must be a
     * ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static BoxesChooseTurnBinding bind(@NonNull View rootView) {
        int id;
        // break leaves this block with id still set to the ID that failed, and the code after the
        // block turns that ID into the error message.
        missingId:
        {
            // Checks run in this order, so when several views are missing the error names the
            // earliest one, with btnContinue reported before any other.
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guideEnd;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guideStart;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.icBackArrow;
            ImageView icBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (icBackArrow == null) {
                break missingId;
            }

            id = R.id.icCalendar;
            ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
            if (icCalendar == null) {
                break missingId;
            }

            id = R.id.icPin;
            ImageView icPin = ViewBindings.findChildViewById(rootView, id);
            if (icPin == null) {
                break missingId;
            }

            id = R.id.ivLeftArrow;
            ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftArrow == null) {
                break missingId;
            }

            id = R.id.ivRightArrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.llBottomButton;
            ConstraintLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (llBottomButton == null) {
                break missingId;
            }

            id = R.id.rvDates;
            RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
            if (rvDates == null) {
                break missingId;
            }

            id = R.id.rvHours;
            RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
            if (rvHours == null) {
                break missingId;
            }

            id = R.id.shadowview;
            View shadowview = ViewBindings.findChildViewById(rootView, id);
            if (shadowview == null) {
                break missingId;
            }

            id = R.id.svBoxes;
            NestedScrollView svBoxes = ViewBindings.findChildViewById(rootView, id);
            if (svBoxes == null) {
                break missingId;
            }

            id = R.id.tvMonthSelected;
            TextView tvMonthSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthSelected == null) {
                break missingId;
            }

            id = R.id.tvStationAddress;
            TextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStationAddress == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTimeFrame;
            TextView tvTimeFrame = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeFrame == null) {
                break missingId;
            }

            id = R.id.tvTimeFrameLabel;
            TextView tvTimeFrameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeFrameLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopTitle;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded; returning here skips the error
            // code below.
            return new BoxesChooseTurnBinding((ConstraintLayout) rootView, btnContinue, clHeader,
                    clToolbar, divider, guideEnd, guideStart, icBackArrow, icCalendar, icPin,
                    ivLeftArrow, ivRightArrow, llBottomButton, rvDates, rvHours, shadowview,
                    svBoxes, tvMonthSelected, tvStationAddress, tvSubTitle, tvTimeFrame,
                    tvTimeFrameLabel, tvTitle, tvTopTitle);
        }
        // getResourceName gives the full name in package:type/entry form, so if clToolbar were the
        // first missing view the message would end in id/clToolbar. It throws
        // Resources.NotFoundException if id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so a caller that does
        // not catch it fails at bind time rather than later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
