/*
 * Binds the fragment_vinculation_recurrent_error layout to nine typed references plus the root.
 * Both inflate overloads end in bind, which checks each required id in turn and builds the
 * instance through the private constructor only when all are present. The root is stored twice, as
 * rootView and as contentLayout, because one of the bound views is the root itself. A missing id
 * or a view of the wrong class stops binding with an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FragmentVinculationRecurrentErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bgError;

    @NonNull
    public final Button btnHelp;

    @NonNull
    public final Button btnTryAgain;

    /**
     * The same object as rootView, so getRoot() and contentLayout refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgHeader;

    /**
     * These three fields are typed AppCompatTextView, so the views under their ids must be that
     * class or a subclass, or the casts in bind fail.
     */
    @NonNull
    public final AppCompatTextView txtUnidentifiedIdInfo;

    @NonNull
    public final AppCompatTextView txtUnidentifiedIdInfoTitle;

    @NonNull
    public final AppCompatTextView txtUnidentifiedIdTitle;

    /**
     * Private so instances come only from bind, once every lookup has succeeded.
     */
    private FragmentVinculationRecurrentErrorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bgError,
            @NonNull Button btnHelp,
            @NonNull Button btnTryAgain,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView imgClose,
            @NonNull ImageView imgHeader,
            @NonNull AppCompatTextView txtUnidentifiedIdInfo,
            @NonNull AppCompatTextView txtUnidentifiedIdInfoTitle,
            @NonNull AppCompatTextView txtUnidentifiedIdTitle) {
        this.rootView = rootView;
        this.bgError = bgError;
        this.btnHelp = btnHelp;
        this.btnTryAgain = btnTryAgain;
        this.contentLayout = contentLayout;
        this.imgClose = imgClose;
        this.imgHeader = imgHeader;
        this.txtUnidentifiedIdInfo = txtUnidentifiedIdInfo;
        this.txtUnidentifiedIdInfoTitle = txtUnidentifiedIdInfoTitle;
        this.txtUnidentifiedIdTitle = txtUnidentifiedIdTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVinculationRecurrentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not taken from any container;
        // the three-argument form is needed to get them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVinculationRecurrentErrorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here; attaching is done by hand below, so bind receives the same
        // root either way.
        View root = inflater.inflate(R.layout.fragment_vinculation_recurrent_error, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVinculationRecurrentErrorBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it names the id that failed.
        int id;
        missingId: {
            id = R.id.bgError;
            LinearLayout bgError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bgError == null) {
                break missingId;
            }

            id = R.id.btnHelp;
            Button btnHelp = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btnTryAgain;
            Button btnTryAgain = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            // findChildViewById only searches below rootView, so the reference to the root itself
            // has to come from this cast. No id is set here because this step cannot break out.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgHeader;
            ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.txt_unidentified_id_info;
            // As with the other lookups, a view with this id but of a different class throws
            // ClassCastException rather than breaking out.
            AppCompatTextView txtUnidentifiedIdInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUnidentifiedIdInfo == null) {
                break missingId;
            }

            id = R.id.txt_unidentified_id_info_title;
            AppCompatTextView txtUnidentifiedIdInfoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUnidentifiedIdInfoTitle == null) {
                break missingId;
            }

            id = R.id.txt_unidentified_id_title;
            AppCompatTextView txtUnidentifiedIdTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUnidentifiedIdTitle == null) {
                break missingId;
            }

            // rootView appears twice in this call, once as the root and once as contentLayout.
            return new FragmentVinculationRecurrentErrorBinding((ConstraintLayout) rootView, bgError,
                    btnHelp, btnTryAgain, contentLayout, imgClose, imgHeader, txtUnidentifiedIdInfo,
                    txtUnidentifiedIdInfoTitle, txtUnidentifiedIdTitle);
        }
        // Builds the message from the full resource name of id, for example one ending in
        // id/btnHelp when that lookup broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
