/*
 * Holds direct references to the twenty required views of the fragment_dec_info layout, so callers
 * can use them without repeated lookups. The inflate overloads create the view tree from that
 * layout and pass its root to bind. bind resolves every child by ID in one fixed sequence, then
 * either builds an instance through the private constructor or throws, naming the first missing
 * ID. Once built, an instance is read only: each field is final and points into the same tree that
 * getRoot returns, and the binding never queries the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for the DEC Info screen.
 */
public final class FragmentDecInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout only after all twenty children have been found.
     */
    private final ConstraintLayout rootView;

    /**
     * One field per required child ID. Each is non-null in any instance, because bind throws
     * rather than construct a binding with a missing view. skeleton1 and skeleton2 are two
     * separate views of the same loader type, found under skeleton_1 and skeleton_2.
     */
    public final ImageView btnEditAlias;
    public final Button btnShare;
    public final ConstraintLayout clCvu;
    public final CardView cvAlias;
    public final CardView cvCvu;
    /**
     * Declared as plain View, so bind does no cast for it and accepts any view class under
     * div_cv_alias.
     */
    public final View divCvAlias;
    public final ImageButton ibCopyAlias;
    public final ImageButton ibCopyCvu;
    public final LinearLayout llToast;
    public final YPFSkeletonLoader skeleton1;
    public final YPFSkeletonLoader skeleton2;
    public final ImageView toastIcon;
    public final TextView tvAlias;
    public final TextView tvAliasTitle;
    public final TextView tvCvu;
    public final TextView tvCvuTitle;
    public final TextView tvEditAlias;
    public final TextView tvText;
    public final TextView tvToast;
    public final ConstraintLayout vgShareData;

    /**
     * Only bind calls this, after every lookup has succeeded, so it just stores its arguments and
     * checks nothing. Argument order must match the parameter list exactly: many neighbouring
     * parameters share a type (seven TextViews in a row, two CardViews, two ImageButtons), and a
     * swapped pair would still compile but wire the wrong view to a field.
     */
    private FragmentDecInfoBinding(ConstraintLayout rootView,
                                   ImageView btnEditAlias,
                                   Button btnShare,
                                   ConstraintLayout clCvu,
                                   CardView cvAlias,
                                   CardView cvCvu,
                                   View divCvAlias,
                                   ImageButton ibCopyAlias,
                                   ImageButton ibCopyCvu,
                                   LinearLayout llToast,
                                   YPFSkeletonLoader skeleton1,
                                   YPFSkeletonLoader skeleton2,
                                   ImageView toastIcon,
                                   TextView tvAlias,
                                   TextView tvAliasTitle,
                                   TextView tvCvu,
                                   TextView tvCvuTitle,
                                   TextView tvEditAlias,
                                   TextView tvText,
                                   TextView tvToast,
                                   ConstraintLayout vgShareData) {
        this.rootView = rootView;
        this.btnEditAlias = btnEditAlias;
        this.btnShare = btnShare;
        this.clCvu = clCvu;
        this.cvAlias = cvAlias;
        this.cvCvu = cvCvu;
        this.divCvAlias = divCvAlias;
        this.ibCopyAlias = ibCopyAlias;
        this.ibCopyCvu = ibCopyCvu;
        this.llToast = llToast;
        this.skeleton1 = skeleton1;
        this.skeleton2 = skeleton2;
        this.toastIcon = toastIcon;
        this.tvAlias = tvAlias;
        this.tvAliasTitle = tvAliasTitle;
        this.tvCvu = tvCvu;
        this.tvCvuTitle = tvCvuTitle;
        this.tvEditAlias = tvEditAlias;
        this.tvText = tvText;
        this.tvToast = tvToast;
        this.vgShareData = vgShareData;
    }

    /**
     * Looks up each child in the order written and stops at the first ID for which
     * ViewBindings.findChildViewById returns null. Control then drops out of every enclosing if
     * and reaches the throw, with id still holding that ID. For example, if btn_share is absent,
     * btnEditAlias is found, id becomes R.id.btn_share, that lookup yields null, and the exception
     * names btn_share while none of the eighteen later lookups run. A view that exists but is of
     * another class fails earlier, at its cast, with ClassCastException rather than the
     * NullPointerException below.
     */
    public static FragmentDecInfoBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception
        int id = R.id.btn_edit_alias;
        ImageView btnEditAlias = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnEditAlias != null) {
            id = R.id.btn_share;
            Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnShare != null) {
                id = R.id.clCvu;
                ConstraintLayout clCvu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clCvu != null) {
                    id = R.id.cv_alias;
                    CardView cvAlias = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (cvAlias != null) {
                        id = R.id.cv_cvu;
                        CardView cvCvu = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (cvCvu != null) {
                            id = R.id.div_cv_alias;
                            // No cast here, because the matching field is declared as View.
                            View divCvAlias = ViewBindings.findChildViewById(rootView, id);
                            if (divCvAlias != null) {
                                id = R.id.ibCopyAlias;
                                ImageButton ibCopyAlias = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (ibCopyAlias != null) {
                                    id = R.id.ibCopyCvu;
                                    ImageButton ibCopyCvu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                    if (ibCopyCvu != null) {
                                        id = R.id.llToast;
                                        LinearLayout llToast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llToast != null) {
                                            id = R.id.skeleton_1;
                                            // Both skeleton lookups cast to the same loader class;
                                            // a view of any other class under either ID throws
                                            // ClassCastException at this cast.
                                            YPFSkeletonLoader skeleton1 = (YPFSkeletonLoader) ViewBindings.findChildViewById(rootView, id);
                                            if (skeleton1 != null) {
                                                id = R.id.skeleton_2;
                                                YPFSkeletonLoader skeleton2 = (YPFSkeletonLoader) ViewBindings.findChildViewById(rootView, id);
                                                if (skeleton2 != null) {
                                                    id = R.id.toast_icon;
                                                    ImageView toastIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (toastIcon != null) {
                                                        id = R.id.tvAlias;
                                                        TextView tvAlias = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAlias != null) {
                                                            id = R.id.tvAliasTitle;
                                                            TextView tvAliasTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAliasTitle != null) {
                                                                id = R.id.tvCvu;
                                                                TextView tvCvu = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvCvu != null) {
                                                                    id = R.id.tvCvuTitle;
                                                                    TextView tvCvuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvCvuTitle != null) {
                                                                        id = R.id.tvEditAlias;
                                                                        TextView tvEditAlias = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvEditAlias != null) {
                                                                            id = R.id.tvText;
                                                                            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvText != null) {
                                                                                id = R.id.tvToast;
                                                                                TextView tvToast = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvToast != null) {
                                                                                    id = R.id.vg_share_data;
                                                                                    ConstraintLayout vgShareData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (vgShareData != null) {
                                                                                        // Reached only when all twenty lookups succeeded.
                                                                                        // The root is cast here and nowhere earlier, so a
                                                                                        // root that is not a ConstraintLayout raises
                                                                                        // ClassCastException only after every child was
                                                                                        // found.
                                                                                        return new FragmentDecInfoBinding(
                                                                                                (ConstraintLayout) rootView,
                                                                                                btnEditAlias,
                                                                                                btnShare,
                                                                                                clCvu,
                                                                                                cvAlias,
                                                                                                cvCvu,
                                                                                                divCvAlias,
                                                                                                ibCopyAlias,
                                                                                                ibCopyCvu,
                                                                                                llToast,
                                                                                                skeleton1,
                                                                                                skeleton2,
                                                                                                toastIcon,
                                                                                                tvAlias,
                                                                                                tvAliasTitle,
                                                                                                tvCvu,
                                                                                                tvCvuTitle,
                                                                                                tvEditAlias,
                                                                                                tvText,
                                                                                                tvToast,
                                                                                                vgShareData
                                                                                        );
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
                    }
                }
            }
        }
        // Reached only from a failed lookup, since every successful path returns above.
        // getResourceName turns the numeric id into the resource's full name for the message, so
        // the log shows which view is missing rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent. With a null parent, the inflater cannot turn the root's layout_
     * attributes from the XML into layout params, so the caller must supply params when it places
     * the view.
     */
    public static FragmentDecInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root to parent by hand when asked. With
     * attachToRoot true, the inflater would return parent rather than the layout root, and bind
     * would then search the wrong view. Passing parent even when not attaching lets the inflater
     * build layout params that match the parent's type. If attachToParent is true, parent must be
     * non-null, or addView throws NullPointerException.
     */
    public static FragmentDecInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dec_info, parent, false);
        if (attachToParent) parent.addView(root);
        // bind runs after addView, so if a view is missing, the root has already been added to
        // parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Returns the root held since construction, typed as ConstraintLayout, which narrows the View
     * return type declared by the ViewBinding interface.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
