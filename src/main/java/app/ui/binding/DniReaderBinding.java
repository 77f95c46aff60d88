/*
 * Holds typed references to the children of the activity_dni_reader layout: a ViewStub, a
 * FrameLayout container, two guidelines, two images and two text views. inflate builds the tree
 * from that layout and hands its root to bind. bind finds each child by id in a fixed order and
 * throws on the first one that is absent, so the private constructor only ever receives a complete
 * set. getRoot returns the top ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DniReaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ViewStub replaces itself in its parent when it is inflated, so this field points at the
     * stub, not at the view it later becomes. bind must run while the stub is still in the tree,
     * or this first lookup fails and bind throws.
     */
    @NonNull
    public final ViewStub viewStubCamera;

    @NonNull
    public final FrameLayout cameraContainer;

    /**
     * Guidelines are invisible ConstraintLayout helpers that other children are positioned
     * against; they are looked up and required like any other view.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Private, so only bind creates instances, and only after all eight lookups have returned
     * non-null views.
     */
    private DniReaderBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub viewStubCamera,
                             @NonNull FrameLayout cameraContainer, @NonNull Guideline guidelineLeft,
                             @NonNull Guideline guidelineRight, @NonNull ImageView icBack,
                             @NonNull ImageView imageView2, @NonNull AppCompatTextView label,
                             @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.viewStubCamera = viewStubCamera;
        this.cameraContainer = cameraContainer;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.icBack = icBack;
        this.imageView2 = imageView2;
        this.label = label;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DniReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies the root's layout params even though attachToRoot is false. When
     * attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static DniReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dni_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DniReaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup depends on the earlier ones succeeding. For example, if cameraContainer is
        // missing, ViewStubCamera has already been found, the block is left with id holding
        // R.id.cameraContainer, and the guideline lookups never run.
        missingId: {
            // The id ViewStubCamera starts with a capital letter, while the field is
            // viewStubCamera; the two are paired only in this lookup.
            id = R.id.ViewStubCamera;
            ViewStub viewStubCamera = ViewBindings.findChildViewById(rootView, id);
            if (viewStubCamera == null) {
                break missingId;
            }

            id = R.id.cameraContainer;
            FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            // The id ic_back uses an underscore and is stored in the camel-case field icBack.
            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException after all children were found.
            return new DniReaderBinding((ConstraintLayout) rootView, viewStubCamera, cameraContainer,
                    guidelineLeft, guidelineRight, icBack, imageView2, label, txtTitle);
        }
        // Resolves the id that was current at the break into its resource name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
