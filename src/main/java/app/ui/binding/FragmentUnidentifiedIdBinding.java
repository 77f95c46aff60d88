/*
 * Binds the unidentified-id screen: an error background row, a send button, a header image and
 * three text views, plus the root exposed again as container. inflate creates the tree and passes
 * the root to bind. bind resolves six children by id in a fixed order and takes container straight
 * from the root. The first missing child aborts with an exception that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FragmentUnidentifiedIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgError;

  @NonNull
  public final Button btnSend;

  /**
   * The field refers to the same object as the private root, because bind assigns it from rootView
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final AppCompatTextView txtUnidentifiedIdInfo;

  @NonNull
  public final AppCompatTextView txtUnidentifiedIdInfoTitle;

  @NonNull
  public final AppCompatTextView txtUnidentifiedIdTitle;

  private FragmentUnidentifiedIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgError, @NonNull Button btnSend, @NonNull ConstraintLayout container,
      @NonNull ImageView imgHeader, @NonNull AppCompatTextView txtUnidentifiedIdInfo,
      @NonNull AppCompatTextView txtUnidentifiedIdInfoTitle,
      @NonNull AppCompatTextView txtUnidentifiedIdTitle) {
    this.rootView = rootView;
    this.bgError = bgError;
    this.btnSend = btnSend;
    this.container = container;
    this.imgHeader = imgHeader;
    this.txtUnidentifiedIdInfo = txtUnidentifiedIdInfo;
    this.txtUnidentifiedIdInfoTitle = txtUnidentifiedIdInfoTitle;
    this.txtUnidentifiedIdTitle = txtUnidentifiedIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnidentifiedIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnidentifiedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params; with attachToParent true the
    // root is added below, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_unidentified_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnidentifiedIdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each miss jumps past the constructor with id naming the view that was not found. For
    // example, a missing imgHeader reports imgHeader even when the later text views are also
    // absent.
    missingId: {
      id = R.id.bgError;
      LinearLayout bgError = ViewBindings.findChildViewById(rootView, id);
      if (bgError == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so container is cast from
      // rootView itself. A wrong root type throws ClassCastException here, and id still names
      // btnSend.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txt_unidentified_id_info;
      AppCompatTextView txtUnidentifiedIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidentifiedIdInfo == null) {
        break missingId;
      }

      id = R.id.txt_unidentified_id_info_title;
      AppCompatTextView txtUnidentifiedIdInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidentifiedIdInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_unidentified_id_title;
      AppCompatTextView txtUnidentifiedIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidentifiedIdTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through container, as a field, so getRoot() and
      // container return the same instance.
      return new FragmentUnidentifiedIdBinding((ConstraintLayout) rootView, bgError, btnSend,
          container, imgHeader, txtUnidentifiedIdInfo, txtUnidentifiedIdInfoTitle,
          txtUnidentifiedIdTitle);
    }
    // The message carries the package:type/name form of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
