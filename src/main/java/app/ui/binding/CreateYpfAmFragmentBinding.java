/*
 * Binds the views of the fragment_create_ypf_am layout to typed fields: two text inputs, a back
 * button, two bar views and three text views. Callers inflate through either overload, and both
 * reach bind, or they call bind on a root they already have. bind checks the eight views in a
 * fixed order and throws an exception naming the first one that is absent. Because all lookups
 * happen in bind, the fields can be read directly afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Only bind constructs this class, so every field of an instance refers to a view that was found.
 */
public final class CreateYpfAmFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    
    /**
     * Input taken from id etPrefCuil; suffixCuilInput below comes from etSuffixCuil.
     */
    @NonNull
    public final EditText prefixCuilInput;
    @NonNull
    public final EditText suffixCuilInput;
    @NonNull
    public final ImageButton backButton;
    /**
     * Plain views from ids leftMiddleBar and rightMiddleBar, typed only as View because nothing
     * more specific is needed from them here.
     */
    @NonNull
    public final View leftBar;
    @NonNull
    public final View rightBar;
    @NonNull
    public final TextView dniText;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView infoText;

    private CreateYpfAmFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText prefixCuilInput,
            @NonNull EditText suffixCuilInput,
            @NonNull ImageButton backButton,
            @NonNull View leftBar,
            @NonNull View rightBar,
            @NonNull TextView dniText,
            @NonNull TextView errorMessage,
            @NonNull TextView infoText) {
        this.rootLayout = rootView;
        this.prefixCuilInput = prefixCuilInput;
        this.suffixCuilInput = suffixCuilInput;
        this.backButton = backButton;
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.dniText = dniText;
        this.errorMessage = errorMessage;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CreateYpfAmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateYpfAmFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is attached by
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_ypf_am, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateYpfAmFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id set to the id it was looking for and breaks to the throw
        // below, skipping the constructor.
        missingId: {
            id = R.id.etPrefCuil;
            EditText prefixCuilInput = ViewBindings.findChildViewById(rootView, id);
            if (prefixCuilInput == null) {
                break missingId;
            }

            id = R.id.etSuffixCuil;
            EditText suffixCuilInput = ViewBindings.findChildViewById(rootView, id);
            if (suffixCuilInput == null) {
                break missingId;
            }

            id = R.id.ibBack;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.leftMiddleBar;
            View leftBar = ViewBindings.findChildViewById(rootView, id);
            if (leftBar == null) {
                break missingId;
            }

            id = R.id.rightMiddleBar;
            View rightBar = ViewBindings.findChildViewById(rootView, id);
            if (rightBar == null) {
                break missingId;
            }

            id = R.id.tvDNI;
            TextView dniText = ViewBindings.findChildViewById(rootView, id);
            if (dniText == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. The arguments follow
            // the constructor's parameter order, and several of them share the type View or
            // TextView.
            return new CreateYpfAmFragmentBinding((ConstraintLayout) rootView, prefixCuilInput, suffixCuilInput,
                    backButton, leftBar, rightBar, dniText, errorMessage, infoText);
        }
        // For example, a layout without tvInfo passes every earlier check, then breaks with id
        // equal to R.id.tvInfo, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
