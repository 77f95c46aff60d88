/*
 * Binds the fragment_fs_feedback layout: ten required views under a ConstraintLayout root, one of
 * them wrapped in its own nested AnimatedMessageBinding. inflate and inflateInto build the layout
 * and pass it to bind. bind fetches every view in a fixed order and either returns a fully
 * populated binding or throws, so no partial binding is returned. getRoot hands back the root
 * passed to bind, typed as ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FsFeedbackBinding implements ViewBinding {
    public final ConstraintLayout bpConfirmStay;
    public final ConstraintLayout bpFeedback;
    public final Button btnUnderstood;
    /**
     * A nested binding, built by AnimatedMessageBinding.bind from the view found at
     * R.id.layoutBikeSpotLoading, so its own child views are reached through this field.
     */
    public final AnimatedMessageBinding bikeSpotLoading;
    public final ImageView imgHeader;
    /**
     * Bound from R.id.imageView4, the first ImageView argument of the constructor; imgHeader is
     * the second.
     */
    public final ImageView ivIllustration;
    private final ConstraintLayout rootView;
    /**
     * Bound from R.id.textView7, an ID that does not match the field name.
     */
    public final TextView tvLoadingTitle;
    public final TextView txtErrorMsg;
    public final TextView txtErrorTitle;
    /**
     * Bound from R.id.view6 as a plain View, so no widget-specific methods are available on it.
     */
    public final View viewSeparator;

    private FsFeedbackBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, Button button, ImageView imageView, ImageView imageView2, AnimatedMessageBinding animatedMessageBinding, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = constraintLayout;
        this.bpConfirmStay = constraintLayout2;
        this.bpFeedback = constraintLayout3;
        this.btnUnderstood = button;
        this.ivIllustration = imageView;
        this.imgHeader = imageView2;
        this.bikeSpotLoading = animatedMessageBinding;
        this.tvLoadingTitle = textView;
        this.txtErrorMsg = textView2;
        this.txtErrorTitle = textView3;
        this.viewSeparator = view;
    }

    /**
     * Runs nine lookups in order, and each sets i before searching, so a failure reports the first
     * missing ID. For example, if bpConfirmStay and bpFeedback are found but btn_understood is
     * not, i holds R.id.btn_understood and the exception message ends with that resource's name.
     */
    public static FsFeedbackBinding bind(View view) {
        int i = R.id.bpConfirmStay;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bpConfirmStay);
        if (constraintLayout != null) {
            i = R.id.bpFeedback;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bpFeedback);
            if (constraintLayout2 != null) {
                i = R.id.btn_understood;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_understood);
                if (button != null) {
                    i = R.id.imageView4;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView4);
                    if (imageView != null) {
                        i = R.id.img_header;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_header);
                        if (imageView2 != null) {
                            i = R.id.layoutBikeSpotLoading;
                            View bind = ViewBindings.findChildViewById(view, R.id.layoutBikeSpotLoading);
                            if (bind != null) {
                                // The nested binding is created as soon as its container is found,
                                // before the remaining text views are checked, so it is built even
                                // when a later lookup throws.
                                AnimatedMessageBinding bind2 = AnimatedMessageBinding.bind(bind);
                                i = R.id.textView7;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView7);
                                if (textView != null) {
                                    i = R.id.txt_error_msg;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_error_msg);
                                    if (textView2 != null) {
                                        i = R.id.txtErrorTitle;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txtErrorTitle);
                                        if (textView3 != null) {
                                            i = R.id.view6;
                                            View bind3 = ViewBindings.findChildViewById(view, R.id.view6);
                                            if (bind3 != null) {
                                                // The root itself is not looked up; it is the view
                                                // passed in, cast to ConstraintLayout, and a
                                                // different root type fails that cast here.
                                                return new FsFeedbackBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, button, imageView, imageView2, bind2, textView, textView2, textView3, bind3);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent and false, so the inflated root gets no layout params from a parent and
     * stays detached.
     */
    public static FsFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    public static FsFeedbackBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is always the inflated root. When attachToParent is
        // true it is added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_fs_feedback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
