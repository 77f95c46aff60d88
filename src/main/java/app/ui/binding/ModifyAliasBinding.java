/*
 * Binds the fragment_modify_alias layout under a ConstraintLayout root. It collects a confirm
 * button, a custom alias edit text, two guidelines, an info icon, a checks RecyclerView, two plain
 * container views and two text views. bind resolves all ten children before constructing the
 * object, so every public field is non-null once an instance exists. The inflate methods only
 * create the view tree and delegate to bind, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

public final class ModifyAliasBinding implements ViewBinding {
    public final Button btnConfirmAlias;
    /**
     * Typed as plain View, since bind keeps the lookup result without casting.
     */
    public final View btnContainer;
    public final YPFCustomEditTextView etModifyAlias;
    /**
     * Guidelines are ConstraintLayout helpers; here they are required like every other child, so
     * removing one from the layout makes bind throw.
     */
    public final Guideline guidelineEndModifyAlias;
    public final Guideline guidelineStartModifyAlias;
    public final ImageView ivInfo;
    private final ConstraintLayout rootView;
    public final RecyclerView rvChecks;
    /**
     * Bound from R.id.shadowview, whose casing differs from the field name.
     */
    public final View shadowView;
    public final TextView tvModifyAliasInfo;
    public final TextView tvModifyAliasTitle;

    private ModifyAliasBinding(ConstraintLayout constraintLayout, Button button, View view, YPFCustomEditTextView yPFCustomEditTextView, Guideline guideline, Guideline guideline2, ImageView imageView, RecyclerView recyclerView, View view2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnConfirmAlias = button;
        this.btnContainer = view;
        this.etModifyAlias = yPFCustomEditTextView;
        this.guidelineEndModifyAlias = guideline;
        this.guidelineStartModifyAlias = guideline2;
        this.ivInfo = imageView;
        this.rvChecks = recyclerView;
        this.shadowView = view2;
        this.tvModifyAliasInfo = textView;
        this.tvModifyAliasTitle = textView2;
    }

    /**
     * Looks up the ten children in the same order as the constructor's parameters, recording each
     * ID in i first. If the layout lacked rv_checks, the six earlier lookups would succeed and i
     * would hold R.id.rv_checks. The thrown NullPointerException would then carry that resource's
     * full name from getResourceName.
     */
    public static ModifyAliasBinding bind(View view) {
        int i = R.id.btn_confirm_alias;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_confirm_alias);
        if (button != null) {
            i = R.id.btnContainer;
            View bind = ViewBindings.findChildViewById(view, R.id.btnContainer);
            if (bind != null) {
                i = R.id.et_modify_alias;
                // The cast assumes this ID belongs to that custom view class; any other class at
                // this ID throws ClassCastException rather than the missing-view exception.
                YPFCustomEditTextView yPFCustomEditTextView = (YPFCustomEditTextView) ViewBindings.findChildViewById(view, R.id.et_modify_alias);
                if (yPFCustomEditTextView != null) {
                    i = R.id.guideline_end_modify_alias;
                    // The end guideline is found first and passed as the constructor's first
                    // Guideline argument, which is why it lands in guidelineEndModifyAlias.
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end_modify_alias);
                    if (guideline != null) {
                        i = R.id.guideline_start_modify_alias;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start_modify_alias);
                        if (guideline2 != null) {
                            i = R.id.iv_info;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_info);
                            if (imageView != null) {
                                i = R.id.rv_checks;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_checks);
                                if (recyclerView != null) {
                                    i = R.id.shadowview;
                                    View bind2 = ViewBindings.findChildViewById(view, R.id.shadowview);
                                    if (bind2 != null) {
                                        i = R.id.tv_modify_alias_info;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_modify_alias_info);
                                        if (textView != null) {
                                            i = R.id.tv_modify_alias_title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_modify_alias_title);
                                            if (textView2 != null) {
                                                return new ModifyAliasBinding((ConstraintLayout) view, button, bind, yPFCustomEditTextView, guideline, guideline2, imageView, recyclerView, bind2, textView, textView2);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Equivalent to inflateInto with no parent, so the root gets no parent layout params and is
     * not attached anywhere.
     */
    public static ModifyAliasBinding inflate(LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    public static ModifyAliasBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so layout params come from viewGroup without attaching. It is
        // attached only when attachToParent is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_modify_alias, viewGroup, false);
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
