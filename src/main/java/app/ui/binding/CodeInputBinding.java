/*
 * Resolves the code input's edit text and its enclosing text input layout from an already inflated
 * view. This class has no inflate methods, so the caller must supply a view whose root is a
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;

public final class CodeInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Looked up under R.id.ietCode, not an ID matching the field name.
     */
    public final TextInputEditText etCode;
    public final TextInputLayout ilCode;

    private CodeInputBinding(LinearLayout linearLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = linearLayout;
        this.etCode = textInputEditText;
        this.ilCode = textInputLayout;
    }

    /**
     * The edit text is looked up before the layout, and the first null result throws a
     * NullPointerException naming the ID held in i at that moment.
     */
    public static CodeInputBinding bind(View view) {
        int i = R.id.ietCode;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.ietCode);
        if (textInputEditText != null) {
            i = R.id.ilCode;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.ilCode);
            if (textInputLayout != null) {
                return new CodeInputBinding((LinearLayout) view, textInputEditText, textInputLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
