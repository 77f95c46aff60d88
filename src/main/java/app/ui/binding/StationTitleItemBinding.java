/*
 * Binds a station title item: a logo image and a title text under a ConstraintLayout root, which
 * is also exposed as rootLayout. bind casts the root first and then finds the logo and the title
 * by id. The first id not found raises an exception with its resource name. inflate builds the
 * tree from the station title layout and never lets the inflater attach it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class StationTitleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, filled from the cast at the start of bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final AppCompatTextView txtStationTitle;

    private StationTitleItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout rootLayout, @NonNull final ImageView imgLogo,
            @NonNull final AppCompatTextView txtStationTitle) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.imgLogo = imgLogo;
        this.txtStationTitle = txtStationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StationTitleItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passes false, so parent only shapes layout parameters. Attaching happens below when
        // asked, and parent must then be non-null.
        final View root = inflater.inflate(R.layout.item_station_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StationTitleItemBinding bind(@NonNull final View rootView) {

        // Cast before any lookup, so a root of another type throws ClassCastException even when
        // both children exist.
        final var rootLayout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.txt_station_title;
            AppCompatTextView txtStationTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtStationTitle == null) {
                break missingId;
            }

            return new StationTitleItemBinding((ConstraintLayout) rootView, rootLayout, imgLogo,
                    txtStationTitle);
        }
        // Reached only through a break. For example, with imgLogo found and txt_station_title
        // absent, the message names txt_station_title.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
