/*
 * Wraps the inflated dialog_optional_verification layout in a holder for an image frame and four
 * text views: title, subtitle, scan and remind-later. inflate forwards to inflateAndAttach with no
 * parent, and inflateAndAttach inflates the layout and passes the root to bind. bind resolves the
 * five ids in a fixed order and stops at the first absent one, throwing with its resource name.
 * Otherwise it casts the root to ConstraintLayout and builds the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DialogOptionalVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView remindLaterText;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private DialogOptionalVerificationBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout imageFrame, @NonNull TextView remindLaterText,
      @NonNull TextView scanText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.root = root;
    this.imageFrame = imageFrame;
    this.remindLaterText = remindLaterText;
    this.scanText = scanText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOptionalVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, and
    // nothing is attached.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static DialogOptionalVerificationBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_optional_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionalVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is flImage, tvRemindLater, tvScan, tvSubtitle, tvTitle. A layout lacking
    // both tvScan and tvTitle therefore fails on tvScan.
    missingId: {
      id = R.id.flImage;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.tvRemindLater;
      TextView remindLaterText = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterText == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters. Four of them share the
      // TextView type, so a swap would still compile and bind the wrong views.
      return new DialogOptionalVerificationBinding((ConstraintLayout) rootView, imageFrame,
          remindLaterText, scanText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
