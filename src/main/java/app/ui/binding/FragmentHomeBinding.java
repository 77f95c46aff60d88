/*
 * Gives typed access to the fragment_home layout: fifteen required children found by ID, plus the
 * root itself. inflate creates the tree and passes the root to bind. bind looks up each child in a
 * fixed order and throws on the first missing one, naming its ID. Unlike the other bindings here,
 * bind casts the root early and stores it twice: as the private rootView that getRoot returns and
 * as the public rootContainer field. toastUpdate holds a ViewStub, whose layout is not part of the
 * tree until the stub is inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for the Home screen root.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Same object as rootContainer; kept separately so getRoot can return it.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clBtnQr;
    public final ConstraintLayout clHeader;
    /**
     * Not a child view but the root itself. bind fills both this field and rootView from one cast,
     * so the two references can never differ.
     */
    public final ConstraintLayout rootContainer;
    public final ImageView ivChatbot;
    public final ImageView ivMenuDrawer;
    public final ImageView ivMenuNotBadge;
    public final ImageView ivNotIcon;
    public final ImageView ivProfileIcon;
    public final ImageView ivQrIcon;
    public final RecyclerView rvHomeSections;
    /**
     * Holds the stub itself. When a ViewStub is inflated, Android removes it from its parent and
     * puts the inflated layout in its place, so after that this field no longer refers to a view
     * inside the tree.
     */
    public final ViewStub toastUpdate;
    public final TextView tvBtnQrLabel;
    public final TextView tvHeaderName;
    public final TextView tvNotCountBadge;
    /**
     * Both vHeaderGuide and viewShadow are typed as plain View, so bind accepts any view class
     * under these IDs.
     */
    public final View vHeaderGuide;
    public final View viewShadow;

    /**
     * Stores its arguments unchanged. bind passes the same cast root as both rootView and
     * rootContainer, so only argument order decides which of the many ConstraintLayout, ImageView
     * and TextView parameters each field receives.
     */
    private FragmentHomeBinding(ConstraintLayout rootView,
                                ConstraintLayout clBtnQr,
                                ConstraintLayout clHeader,
                                ConstraintLayout rootContainer,
                                ImageView ivChatbot,
                                ImageView ivMenuDrawer,
                                ImageView ivMenuNotBadge,
                                ImageView ivNotIcon,
                                ImageView ivProfileIcon,
                                ImageView ivQrIcon,
                                RecyclerView rvHomeSections,
                                ViewStub toastUpdate,
                                TextView tvBtnQrLabel,
                                TextView tvHeaderName,
                                TextView tvNotCountBadge,
                                View vHeaderGuide,
                                View viewShadow) {
        this.rootView = rootView;
        this.clBtnQr = clBtnQr;
        this.clHeader = clHeader;
        this.rootContainer = rootContainer;
        this.ivChatbot = ivChatbot;
        this.ivMenuDrawer = ivMenuDrawer;
        this.ivMenuNotBadge = ivMenuNotBadge;
        this.ivNotIcon = ivNotIcon;
        this.ivProfileIcon = ivProfileIcon;
        this.ivQrIcon = ivQrIcon;
        this.rvHomeSections = rvHomeSections;
        this.toastUpdate = toastUpdate;
        this.tvBtnQrLabel = tvBtnQrLabel;
        this.tvHeaderName = tvHeaderName;
        this.tvNotCountBadge = tvNotCountBadge;
        this.vHeaderGuide = vHeaderGuide;
        this.viewShadow = viewShadow;
    }

    /**
     * Walks the fifteen child IDs in the order written. The first null lookup falls through every
     * enclosing if to the throw, with id naming that view. The field clBtnQr is found under
     * R.id.clBtnQR, with different capitalization, so a rename of the layout ID has to change this
     * reference, not the field name.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception
        int id = R.id.clBtnQR;
        ConstraintLayout clBtnQr = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clBtnQr != null) {
            id = R.id.clHeader;
            ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHeader != null) {
                // The root is cast between lookups rather than at the end. A root that is not a
                // ConstraintLayout therefore throws ClassCastException here, once clBtnQR and
                // clHeader have been found, and the later IDs are never checked. The cast leaves
                // id unchanged.
                ConstraintLayout rootContainer = (ConstraintLayout) rootView;
                id = R.id.iv_chatbot;
                ImageView ivChatbot = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivChatbot != null) {
                    id = R.id.ivMenuDrawer;
                    ImageView ivMenuDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivMenuDrawer != null) {
                        id = R.id.ivMenuNotBadge;
                        ImageView ivMenuNotBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivMenuNotBadge != null) {
                            id = R.id.ivNotIcon;
                            ImageView ivNotIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivNotIcon != null) {
                                id = R.id.ivProfileIcon;
                                ImageView ivProfileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivProfileIcon != null) {
                                    id = R.id.ivQrIcon;
                                    ImageView ivQrIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivQrIcon != null) {
                                        id = R.id.rv_home_sections;
                                        RecyclerView rvHomeSections = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (rvHomeSections != null) {
                                            id = R.id.toast_update;
                                            // The cast succeeds only while the stub has not been
                                            // inflated. An inflated stub has already left the
                                            // tree, so under that ID the lookup returns null, or
                                            // the inflated layout if it kept the stub's ID, and
                                            // that layout's class need not be ViewStub.
                                            ViewStub toastUpdate = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                            if (toastUpdate != null) {
                                                id = R.id.tvBtnQrLabel;
                                                TextView tvBtnQrLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvBtnQrLabel != null) {
                                                    id = R.id.tvHeaderName;
                                                    TextView tvHeaderName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvHeaderName != null) {
                                                        id = R.id.tvNotCountBadge;
                                                        TextView tvNotCountBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvNotCountBadge != null) {
                                                            id = R.id.vHeaderGuide;
                                                            View vHeaderGuide = ViewBindings.findChildViewById(rootView, id);
                                                            if (vHeaderGuide != null) {
                                                                id = R.id.viewShadow;
                                                                View viewShadow = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewShadow != null) {
                                                                    // rootContainer appears twice, first as the private
                                                                    // root and then as the public field of the same
                                                                    // name.
                                                                    return new FragmentHomeBinding(
                                                                            rootContainer,
                                                                            clBtnQr,
                                                                            clHeader,
                                                                            rootContainer,
                                                                            ivChatbot,
                                                                            ivMenuDrawer,
                                                                            ivMenuNotBadge,
                                                                            ivNotIcon,
                                                                            ivProfileIcon,
                                                                            ivQrIcon,
                                                                            rvHomeSections,
                                                                            toastUpdate,
                                                                            tvBtnQrLabel,
                                                                            tvHeaderName,
                                                                            tvNotCountBadge,
                                                                            vHeaderGuide,
                                                                            viewShadow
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
        // On failure, id holds the ID whose lookup returned null. For example, if toast_update is
        // missing, the nine lookups before it succeed, id is set to R.id.toast_update, the stub
        // lookup returns null, and the message names toast_update.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout root itself, which is
     * what bind must search. The root is then added to parent by hand only when attachToParent is
     * true, and in that case parent must be non-null or addView throws NullPointerException.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) parent.addView(root);
        // Runs after any addView, so a missing view throws only after the root is already in
        // parent.
        return bind(root);
    }

    /**
     * Returns the root stored at construction, which is the same object as rootContainer.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
