/*
 * Binds the dialog_generic layout: inflate loads it, and bind collects the action button, the
 * close and header images, a divider view and the title and message texts. dialogLayout is not a
 * child but the ConstraintLayout root itself, so it is the same object getRoot returns. bind
 * checks each id in order and throws a NullPointerException carrying the resource name of the
 * first id that finds nothing. Otherwise the private constructor stores every reference once.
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

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenericDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogAction;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView imageDialogClose;

  @NonNull
  public final ImageView imgHeader;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View middleBar;

  @NonNull
  public final TextView txtDialogMessage;

  @NonNull
  public final TextView txtDialogTitle;

  private GenericDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogAction, @NonNull ConstraintLayout dialogLayout,
      @NonNull ImageView imageDialogClose, @NonNull ImageView imgHeader, @NonNull View middleBar,
      @NonNull TextView txtDialogMessage, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogAction = btnDialogAction;
    this.dialogLayout = dialogLayout;
    this.imageDialogClose = imageDialogClose;
    this.imgHeader = imgHeader;
    this.middleBar = middleBar;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies layout params when given.
    // Passing attachToParent true with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnDialogAction;
      Button btnDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAction == null) {
        break missingId;
      }

      // Taken from the root by cast, so it needs no id and can never trigger the missing-view
      // branch.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      // The resource id uses an underscore name while the field is camel case; a thrown message
      // shows the id form, image_dialog_close.
      id = R.id.image_dialog_close;
      ImageView imageDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogClose == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.txtDialogMessage;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      return new GenericDialogBinding((ConstraintLayout) rootView, btnDialogAction, dialogLayout,
          imageDialogClose, imgHeader, middleBar, txtDialogMessage, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
