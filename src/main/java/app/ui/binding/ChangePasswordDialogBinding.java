/*
 * Binds the dialog_change_password layout to typed fields for its header image, title, message,
 * two buttons and `view6`. `inflate` builds the view tree, and `bind` resolves the six children by
 * id. `bind` returns an immutable binding only when every child is present; otherwise it throws
 * with the name of the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ChangePasswordDialogBinding implements ViewBinding {
  /**
   * Held privately and reached only through `getRoot`, the single method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnUnderstood;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view6;

  private ChangePasswordDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSkip,
      @NonNull Button btnUnderstood, @NonNull ImageView imgHeader, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle, @NonNull View view6) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUnderstood = btnUnderstood;
    this.imgHeader = imgHeader;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the inflated root as the returned
    // view; letting the inflater attach would hand back the parent instead. `attachToParent` true
    // with a null `parent` throws at `addView`.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_understood;
      Button btnUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstood == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // `view6` is typed as a plain View, so any view class with this id passes the lookup. For
      // the typed fields, a view of the wrong class throws ClassCastException at its assignment
      // instead of the missing-view exception.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every public field is non-null once the
      // constructor runs.
      return new ChangePasswordDialogBinding((ConstraintLayout) rootView, btnSkip, btnUnderstood,
          imgHeader, txtMsg, txtTitle, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
