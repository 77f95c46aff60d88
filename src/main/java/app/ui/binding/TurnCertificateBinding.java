/*
 * Collects the nine required children of the turn_certificate layout into typed fields: six
 * ImageView controls, the certLayout and optionsView LinearLayouts, and a ConstraintLayout with id
 * navigationView. bind looks each one up inside a labeled block and breaks at the first absent
 * view, throwing with that view's resource name, so a built binding has every field set. inflate
 * passes the parent only for layout parameters and adds the view itself when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for turn_certificate: the certificate pages with back, options and zoom controls.
 */
public final class TurnCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnOptions;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final LinearLayout certLayout;

  /**
   * Separate from rootView even though both are ConstraintLayouts: this one is found by id below
   * the root.
   */
  @NonNull
  public final ConstraintLayout navigationView;

  @NonNull
  public final LinearLayout optionsView;

  /**
   * Private; only bind constructs instances, after all nine lookups passed.
   */
  private TurnCertificateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDownload, @NonNull ImageView btnOptions, @NonNull ImageView btnShare, @NonNull ImageView btnZoomIn, @NonNull ImageView btnZoomOut, @NonNull ImageView buttonBack, @NonNull LinearLayout certLayout, @NonNull ConstraintLayout navigationView, @NonNull LinearLayout optionsView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnOptions = btnOptions;
    this.btnShare = btnShare;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.buttonBack = buttonBack;
    this.certLayout = certLayout;
    this.navigationView = navigationView;
    this.optionsView = optionsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.turn_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnCertificateBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If btnZoomOut is absent, the first four succeed, id is left
    // at R.id.btnZoomOut, and the error names it without looking for the views after it.
    missingId: {
      id = R.id.btnDownload;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      ImageView btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // A view with this id that is not a LinearLayout throws ClassCastException on the assignment
      // rather than taking the missing-view path.
      id = R.id.certLayout;
      LinearLayout certLayout = ViewBindings.findChildViewById(rootView, id);
      if (certLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      ConstraintLayout navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.optionsView;
      LinearLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      // The root is cast rather than found by id, since findChildViewById searches only beneath
      // it.
      return new TurnCertificateBinding((ConstraintLayout) rootView, btnDownload, btnOptions, btnShare, btnZoomIn, btnZoomOut, buttonBack, certLayout, navigationView, optionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
