/*
 * Binds fragment_dec_on_boarding to typed references for a start button, a horizontal guideline, a
 * logo image and four text views. inflate builds the tree and passes it to bind, which checks
 * seven children in a fixed order and either returns a fully populated binding or throws naming
 * the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DecOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Guideline glHMiddle;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTcLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance and every field is non-null.
   */
  private DecOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull Guideline glHMiddle, @NonNull ImageView imgLogo, @NonNull TextView tvFooter,
      @NonNull TextView tvMessage, @NonNull TextView tvTcLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.glHMiddle = glHMiddle;
    this.imgLogo = imgLogo;
    this.tvFooter = tvFooter;
    this.tvMessage = tvMessage;
    this.tvTcLink = tvTcLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; when attachToParent
    // is true the root is added as the last child of parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dec_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecOnBoardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing: if both btnStart and
    // tvTitle are absent, only btnStart is named.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.glHMiddle;
      Guideline glHMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glHMiddle == null) {
        break missingId;
      }

      // The imgLogo field is filled from a layout id whose name differs from the field, so
      // searching the layout for imgLogo will not find this view.
      id = R.id.imgYPFAm;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTcLink;
      TextView tvTcLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTcLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // root of another type throws ClassCastException instead of the missing-view error.
      return new DecOnBoardingBinding((ConstraintLayout) rootView, btnStart, glHMiddle, imgLogo,
          tvFooter, tvMessage, tvTcLink, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
