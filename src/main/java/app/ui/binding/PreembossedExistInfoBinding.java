/*
 * Binds an info fragment layout under a ConstraintLayout root. The layout holds a header
 * container, an image, title and message texts, a continue button, a cancel link text and two
 * guidelines. Both inflate overloads funnel into bind, the one-argument form with no parent. bind
 * resolves the eight child IDs in order and throws with the resource name of the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class PreembossedExistInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout containerHeader;

  /**
   * Guidelines are invisible positioning helpers, but they are still views in the tree, so bind
   * fails if either one is absent.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView txtCancelLink;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after all eight lookups have returned non-null
   * views. It stores references only.
   */
  private PreembossedExistInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull LinearLayout containerHeader,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView imgHeader,
      @NonNull TextView txtCancelLink, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.containerHeader = containerHeader;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgHeader = imgHeader;
    this.txtCancelLink = txtCancelLink;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreembossedExistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container. Attachment is also
    // off, which keeps the three-argument form from calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreembossedExistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the fragment root itself, which is the tree
    // bind needs. Attaching to parent is done by hand below.
    View root = inflater.inflate(R.layout.preembozada_exist_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreembossedExistInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // If a view with this ID has another class, the implicit cast throws ClassCastException here
      // rather than reaching the error path.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txtCancelLink;
      TextView txtCancelLink = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelLink == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast fails if the layout root is
      // not a ConstraintLayout.
      return new PreembossedExistInfoBinding((ConstraintLayout) rootView, btnContinue,
          containerHeader, guideline3, guideline4, imgHeader, txtCancelLink, txtMsg, txtTitle);
    }
    // For example, a layout without txtCancelLink stops there and produces a message ending in
    // id/txtCancelLink; later lookups such as txtMsg are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
