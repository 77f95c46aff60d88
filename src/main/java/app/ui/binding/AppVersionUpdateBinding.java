/*
 * Holds typed references to the views of the fragment_app_version_update layout so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from that layout,
 * add it to a parent if asked, and hand it to bind, which finds each child by id and builds the
 * binding. The constructor is private, so these static methods are the only way in. If any of the
 * six expected children is absent, bind throws a NullPointerException naming the missing resource
 * instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class AppVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private AppVersionUpdateBinding(@NonNull ConstraintLayout root, @NonNull TextView updateButton,
      @NonNull ImageView headerImage, @NonNull View middleDivider, @NonNull TextView message,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = root;
    this.updateButton = updateButton;
    this.headerImage = headerImage;
    this.middleDivider = middleDivider;
    this.message = message;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root whose layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent always false lets the parent still supply layout params for
    // the root. Adding the root is left to the explicit addView below, so bind receives the same
    // root either way.
    View root = inflater.inflate(R.layout.fragment_app_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVersionUpdateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      // Lookups run in a fixed order and stop at the first miss. For example, if btnUpdate is
      // found but imgHeader is not, id is left at R.id.imgHeader and the later views are never
      // searched.
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails here with a
      // ClassCastException rather than with the missing-id error.
      return new AppVersionUpdateBinding((ConstraintLayout) rootView, updateButton, headerImage,
          middleDivider, message, subtitle, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the declared id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
