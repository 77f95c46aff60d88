/*
 * Binds the item_add_member_my_team layout, whose ConstraintLayout root must contain one ImageView
 * with the id imgAddMember. inflate builds the layout and passes its root to bind. bind checks
 * that single child directly, without a labeled block, and throws before construction if it is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemAddMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAddMember;

    private ItemAddMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAddMember) {
        this.rootView = rootView;
        this.imgAddMember = imgAddMember;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_member_my_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddMemberBinding bind(@NonNull View rootView) {
        // With only one lookup there is no order to track, so id is set once and reused for the
        // error message.
        int id = R.id.imgAddMember;
        ImageView imgAddMember = ViewBindings.findChildViewById(rootView, id);
        if (imgAddMember == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Requires the view passed to bind to be a ConstraintLayout; any other type throws
        // ClassCastException here.
        return new ItemAddMemberBinding((ConstraintLayout) rootView, imgAddMember);
    }
}
