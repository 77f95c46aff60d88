/*
 * Gives typed, non-null access to the six child views of the dialog_newlogin_full_screen_error
 * layout, mixing AppCompat widgets, plain ImageViews and an untyped View. The inflate overloads
 * produce the tree and defer to bind. bind finds each child by id and stops at the first missing
 * one with a NullPointerException naming it. Otherwise it passes all of them to the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FullScreenErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView headerImage;

  /**
   * Held only as View, so callers get no widget-specific methods on it. bind's lookup accepts a
   * view of any type under middleBar.
   */
  @NonNull
  public final View middleBarView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  private FullScreenErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView closeImage,
      @NonNull ImageView headerImage, @NonNull View middleBarView,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeImage = closeImage;
    this.headerImage = headerImage;
    this.middleBarView = middleBarView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without parent-based layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_newlogin_full_screen_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      // findChildViewById returns a generic type that the assignment casts. If the view under
      // btnAction is not an AppCompatButton, this line throws ClassCastException instead of taking
      // the missing-view path below.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBarView = ViewBindings.findChildViewById(rootView, id);
      if (middleBarView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FullScreenErrorDialogBinding((ConstraintLayout) rootView, actionButton, closeImage,
          headerImage, middleBarView, messageText, titleText);
    }
    // getResourceName turns the int id into its full resource name, so a missing tvTitle is
    // reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
