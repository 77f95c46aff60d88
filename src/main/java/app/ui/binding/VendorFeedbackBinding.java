/*
 * Binds a feedback layout with an error background, a header image, title and message texts, and a
 * text used as a button. inflate builds the layout, attaches it only when requested, and passes
 * the root to bind. bind looks up five children by id and returns a binding, or throws naming the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

/**
 * Binds the views of the vendor feedback screen.
 */
public final class VendorFeedbackBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgError;

  @NonNull
  public final TextView btnUnderstood;

  /**
   * container is not a separate child: bind assigns it the root itself, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  private VendorFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bgError,
      @NonNull TextView btnUnderstood, @NonNull ConstraintLayout container,
      @NonNull ImageView imgHeader, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bgError = bgError;
    this.btnUnderstood = btnUnderstood;
    this.container = container;
    this.imgHeader = imgHeader;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the returned root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only informs the root's layout params here; attaching waits until below
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_vendor_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bgError;
      LinearLayout bgError = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bgError == null) {
        break missingId;
      }

      id = R.id.btnUnderstood;
      TextView btnUnderstood = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstood == null) {
        break missingId;
      }

      // The root stands in for container without a lookup; id still holds btnUnderstood's value,
      // but nothing can fail until imgHeader reassigns it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgHeader;
      ImageView imgHeader = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both rootView and container receive the same ConstraintLayout, and the cast there means a
      // root of any other type throws ClassCastException.
      return new VendorFeedbackBinding((ConstraintLayout) rootView, bgError, btnUnderstood,
          container, imgHeader, txtMessage, txtTitle);
    }
    // For example, if the header image is missing, id holds R.id.imgHeader and the message ends
    // with its resource name; txtMessage and txtTitle are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
