/*
 * Gives typed access to an invite-friends share section laid out in item_home_share_section.
 * inflate creates the tree and hands it to bind. bind casts the root to ConstraintLayout first,
 * then finds the share icon and two text views, throwing a NullPointerException that names the
 * first missing id. The root is stored twice, as the private root and as the public layout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * View binding for item_home_share_section.xml
 */
public final class HomeShareSectionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * The same object as root: bind passes the cast rootView for both, so changes through layout
     * affect the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView shareIcon;

    /**
     * Typed as AppCompatTextView, so the view under txt_invite_friends_1 must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView inviteFriendsText1;

    @NonNull
    public final AppCompatTextView inviteFriendsText2;

    private HomeShareSectionBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout layout,
            @NonNull ImageView shareIcon,
            @NonNull AppCompatTextView inviteFriendsText1,
            @NonNull AppCompatTextView inviteFriendsText2) {
        this.root = root;
        this.layout = layout;
        this.shareIcon = shareIcon;
        this.inviteFriendsText1 = inviteFriendsText1;
        this.inviteFriendsText2 = inviteFriendsText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeShareSectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so parent supplies layout parameters only; the view joins parent
        // only when attachToParent is true.
        View view = inflater.inflate(R.layout.item_home_share_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeShareSectionBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another class fails with
        // ClassCastException before missing children are checked. The root is taken directly
        // because findChildViewById searches beneath rootView, not rootView itself.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id;
        ImageView shareIcon = ViewBindings.findChildViewById(rootView, R.id.ic_share);
        if (shareIcon == null) { id = R.id.ic_share; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        AppCompatTextView inviteFriendsText1 = ViewBindings.findChildViewById(rootView, R.id.txt_invite_friends_1);
        if (inviteFriendsText1 == null) { id = R.id.txt_invite_friends_1; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        AppCompatTextView inviteFriendsText2 = ViewBindings.findChildViewById(rootView, R.id.txt_invite_friends_2);
        if (inviteFriendsText2 == null) { id = R.id.txt_invite_friends_2; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // layout is passed for both root and layout, which is why both fields refer to one view.
        return new HomeShareSectionBinding(
                layout,
                layout,
                shareIcon,
                inviteFriendsText1,
                inviteFriendsText2
        );
    }
}
