/*
 * Gives typed access to the views of a layout whose root is a MotionLayout. Only bind is offered,
 * so the caller must already have the view tree. bind looks up seven required child views in
 * order, fails on the first missing one, and otherwise passes the root and all found views to the
 * private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class CommentRatingBinding implements ViewBinding {
    private final MotionLayout rootView;

    public final EditText edComment;

    public final ImageView happyEmoji;

    public final TextView lblLeaveAComment;

    /**
     * Refers to the same object as rootView, because bind takes it from the root itself instead of
     * looking it up.
     */
    public final MotionLayout motionLayout;

    public final ImageView neutralEmoji;

    public final ImageView sadEmoji;

    public final TextView textViewCalificaTitle;

    public final TextView textViewTanks;

    private CommentRatingBinding(MotionLayout rootView, EditText edComment, ImageView happyEmoji,
            TextView lblLeaveAComment, MotionLayout motionLayout, ImageView neutralEmoji,
            ImageView sadEmoji, TextView textViewCalificaTitle, TextView textViewTanks
    ) {
        this.rootView = rootView;
        this.edComment = edComment;
        this.happyEmoji = happyEmoji;
        this.lblLeaveAComment = lblLeaveAComment;
        this.motionLayout = motionLayout;
        this.neutralEmoji = neutralEmoji;
        this.sadEmoji = sadEmoji;
        this.textViewCalificaTitle = textViewCalificaTitle;
        this.textViewTanks = textViewTanks;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup first stores its ID in id, so the break leaves the failing ID behind for the
     * error message; views after the first missing one are never looked up.
     */
    @NonNull
    public static CommentRatingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.edComment;
            EditText edComment = ViewBindings.findChildViewById(rootView, id);
            if (edComment == null) {
                break missingId;
            }

            id = R.id.happyEmoji;
            ImageView happyEmoji = ViewBindings.findChildViewById(rootView, id);
            if (happyEmoji == null) {
                break missingId;
            }

            id = R.id.lbl_leave_a_comment;
            TextView lblLeaveAComment = ViewBindings.findChildViewById(rootView, id);
            if (lblLeaveAComment == null) {
                break missingId;
            }

            // The root is used directly because the lookup searches only below the root and would
            // not find the root's own view. The cast throws ClassCastException if rootView is not
            // a MotionLayout, and it does so before the remaining lookups run.
            MotionLayout motionLayout = (MotionLayout) rootView;

            id = R.id.neutralEmoji;
            ImageView neutralEmoji = ViewBindings.findChildViewById(rootView, id);
            if (neutralEmoji == null) {
                break missingId;
            }

            id = R.id.sadEmoji;
            ImageView sadEmoji = ViewBindings.findChildViewById(rootView, id);
            if (sadEmoji == null) {
                break missingId;
            }

            id = R.id.textViewCalificaTitle;
            TextView textViewCalificaTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCalificaTitle == null) {
                break missingId;
            }

            id = R.id.textViewTanks;
            TextView textViewTanks = ViewBindings.findChildViewById(rootView, id);
            if (textViewTanks == null) {
                break missingId;
            }

            return new CommentRatingBinding((MotionLayout) rootView, edComment, happyEmoji,
                    lblLeaveAComment, motionLayout, neutralEmoji, sadEmoji, textViewCalificaTitle,
                    textViewTanks);
        }
        // For example, if sadEmoji is the first missing view, id still holds R.id.sadEmoji here
        // and the message ends in id/sadEmoji.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
