/*
 * Holds typed references to the five required children of the no_internet_dialog layout: an icon,
 * a title, a description, a retry button and a close image. bind resolves them one by one inside a
 * labeled block and throws on the first absent one, naming it by resource name. As a result, a
 * built binding never holds a null child.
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

/**
 * Binding for no_internet_dialog: icon, title, description, retry and close.
 */
public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private NoInternetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage, @NonNull TextView descriptionText, @NonNull ImageView dialogIcon, @NonNull Button retryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.descriptionText = descriptionText;
    this.dialogIcon = dialogIcon;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached by addView when asked, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Last lookup; if titleText is the missing view, the four earlier lookups passed and the
      // message names titleText.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a layout whose root is another view type
      // throws ClassCastException here.
      return new NoInternetDialogBinding((ConstraintLayout) rootView, closeImage, descriptionText, dialogIcon, retryButton, titleText);
    }
    // getResources comes from the view's context; the full resource name makes the failure
    // readable in logs where the raw int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
