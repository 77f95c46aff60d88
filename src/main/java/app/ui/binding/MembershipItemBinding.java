/*
 * Holds references to the views of a membership card item: expiration and state texts, an icon,
 * and four further text views that carry generic ids. inflate creates the tree under a CardView
 * root and passes it to bind. bind resolves seven children in the order the fields are declared
 * and throws on the first one missing. In any binding that is returned, each field is final and
 * non-null, so callers can set content without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class MembershipItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView membershipExpiration;

    @NonNull
    public final ImageView membershipIcon;

    @NonNull
    public final TextView membershipState;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    private MembershipItemBinding(@NonNull final CardView rootView,
            @NonNull final TextView membershipExpiration, @NonNull final ImageView membershipIcon,
            @NonNull final TextView membershipState, @NonNull final TextView textView3,
            @NonNull final TextView textView4, @NonNull final TextView textView5,
            @NonNull final TextView textView6) {
        this.rootView = rootView;
        this.membershipExpiration = membershipExpiration;
        this.membershipIcon = membershipIcon;
        this.membershipState = membershipState;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MembershipItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches by itself. An explicit addView follows when asked, and
        // parent must then be non-null.
        final View root = inflater.inflate(R.layout.item_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MembershipItemBinding bind(@NonNull final View rootView) {

        // Shared by all seven lookups. After a break it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.membershipExpiration;
            TextView membershipExpiration = ViewBindings.findChildViewById(rootView, id);
            if (membershipExpiration == null) {
                break missingId;
            }

            id = R.id.membershipIcon;
            ImageView membershipIcon = ViewBindings.findChildViewById(rootView, id);
            if (membershipIcon == null) {
                break missingId;
            }

            id = R.id.membershipState;
            TextView membershipState = ViewBindings.findChildViewById(rootView, id);
            if (membershipState == null) {
                break missingId;
            }

            // The generic text views are looked up in numeric order after the membership views. A
            // layout missing both textView4 and textView6 reports textView4.
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // The CardView cast is done last, so a wrong root type with every id present throws
            // ClassCastException here and not the missing-view error.
            return new MembershipItemBinding((CardView) rootView, membershipExpiration,
                    membershipIcon, membershipState, textView3, textView4, textView5, textView6);
        }
        // Reached only through a break. It puts the full resource name of the failed id into the
        // NullPointerException message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
