/*
 * Binds the fragment_generic_new_modal layout. inflate creates the view tree, and bind looks up
 * six required children and wraps them with the ConstraintLayout root in a holder of final fields.
 * A failed lookup ends binding with a NullPointerException naming the missing id, so callers never
 * get a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenericModalBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Holds the view with id btnAction, and the fields below map the same way to imgClose, ivHeader,
   * middleBar, tvMessage and tvTitle.
   */
  public final Button actionButton;

  public final ImageView closeImage;

  public final ImageView headerImage;

  public final View middleBar;

  public final AppCompatTextView messageText;

  public final AppCompatTextView titleText;

  private GenericModalBinding2(ConstraintLayout root, Button actionButton, ImageView closeImage,
      ImageView headerImage, View middleBar, AppCompatTextView messageText,
      AppCompatTextView titleText) {
    this.root = root;
    this.actionButton = actionButton;
    this.closeImage = closeImage;
    this.headerImage = headerImage;
    this.middleBar = middleBar;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GenericModalBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericModalBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the layout root comes back rather than parent, and it is
    // added to parent only on request. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_generic_new_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericModalBinding2 bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and the first null breaks out with id still set to
    // that view's id for the error message.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new GenericModalBinding2((ConstraintLayout) rootView, btnAction, imgClose, ivHeader,
          middleBar, tvMessage, tvTitle);
    }
    // Turns the id left by the failed lookup into its full resource name, so the message
    // identifies the view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
