/*
 * Binds fragment_security_pass for a settings-style screen: text rows, two containers, a Switch,
 * two images, layout guidelines and several plain decorative views under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind resolves sixteen ids in a set order and
 * breaks at the first null. The private constructor therefore only runs with all views in hand,
 * and any absence becomes a single NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SecurityPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView associatesDevices;

  @NonNull
  public final TextView changePass;

  @NonNull
  public final ConstraintLayout clDevicesContainer;

  @NonNull
  public final ConstraintLayout clPassContainer;

  @NonNull
  public final TextView fingerprintMessage;

  /**
   * Guideline is a ConstraintLayout helper that takes part in the view tree. It needs its id
   * present like any visible view, or bind throws.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  /**
   * This is typed as the framework Switch, so the layout must use that class or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchActive;

  @NonNull
  public final TextView userFingerprintLabel;

  /**
   * This is the same object as the private rootView, kept public under its own name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewBgWhite;

  @NonNull
  public final View viewLine;

  private SecurityPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView associatesDevices, @NonNull TextView changePass,
      @NonNull ConstraintLayout clDevicesContainer, @NonNull ConstraintLayout clPassContainer,
      @NonNull TextView fingerprintMessage, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull Switch switchActive,
      @NonNull TextView userFingerprintLabel, @NonNull ConstraintLayout rootLayout,
      @NonNull View view2, @NonNull View view3, @NonNull View viewBgWhite, @NonNull View viewLine) {
    this.rootView = rootView;
    this.associatesDevices = associatesDevices;
    this.changePass = changePass;
    this.clDevicesContainer = clDevicesContainer;
    this.clPassContainer = clPassContainer;
    this.fingerprintMessage = fingerprintMessage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.switchActive = switchActive;
    this.userFingerprintLabel = userFingerprintLabel;
    this.rootLayout = rootLayout;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBgWhite = viewBgWhite;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityPassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here even when asked. addView below does it, so bind runs on
    // the inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_security_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.associatesDevices;
      TextView associatesDevices = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (associatesDevices == null) {
        break missingId;
      }

      id = R.id.changePass;
      TextView changePass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changePass == null) {
        break missingId;
      }

      id = R.id.clDevicesContainer;
      ConstraintLayout clDevicesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDevicesContainer == null) {
        break missingId;
      }

      id = R.id.clPassContainer;
      ConstraintLayout clPassContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPassContainer == null) {
        break missingId;
      }

      id = R.id.fingerprintMessage;
      TextView fingerprintMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fingerprintMessage == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // The lookup order matters only for the error message: when several ids are absent, the
      // first in this sequence is the one reported.
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.switchActive;
      Switch switchActive = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchActive == null) {
        break missingId;
      }

      id = R.id.userFingerprintLabel;
      TextView userFingerprintLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userFingerprintLabel == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which searches only its children, so
      // it is cast directly. No id is set here because this step cannot break.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.view2;
      // view2, view3, viewBgWhite and viewLine are plain Views with no cast, so any view type with
      // those ids satisfies bind.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewBgWhite;
      View viewBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewBgWhite == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new SecurityPassBinding((ConstraintLayout) rootView, associatesDevices, changePass,
          clDevicesContainer, clPassContainer, fingerprintMessage, guidelineEnd, guidelineStart,
          imageView5, imageView6, switchActive, userFingerprintLabel, rootLayout, view2, view3,
          viewBgWhite, viewLine);
    }
    // id still holds the failing lookup's id. For instance, missing viewLine gives a message
    // ending in id/viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
