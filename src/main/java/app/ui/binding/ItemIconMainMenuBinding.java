/*
 * Binds the item_icon_main_menu layout: its ConstraintLayout root, exposed both through getRoot
 * and as itemLayout, and four child views found by id. The three-argument inflate creates the
 * tree. bind then checks each id in turn and builds the instance only after all four are found;
 * otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemIconMainMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, obtained by a cast in bind rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubtitle;

    private ItemIconMainMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemLayout,
            @NonNull ImageView ivBadge,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvName,
            @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.ivBadge = ivBadge;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only overload; attachToParent true needs a non-null parent, because addView is called on
     * it.
     */
    @NonNull
    public static ItemIconMainMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_icon_main_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconMainMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast instead of looked up because findChildViewById does not examine rootView
            // itself; this step sets no id because it cannot break out.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            // id is assigned before each search so that a break leaves it pointing at the view
            // that was not found.
            id = R.id.ivBadge;
            ImageView ivBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            return new ItemIconMainMenuBinding((ConstraintLayout) rootView, itemLayout, ivBadge, ivIcon,
                    tvName, tvSubtitle);
        }
        // For example, when ivBadge exists but ivIcon does not, the block breaks at the second
        // lookup and the message names ivIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
