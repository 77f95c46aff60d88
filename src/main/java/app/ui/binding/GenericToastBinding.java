/*
 * Binds an existing view tree with a ConstraintLayout root. It has no inflate method, so the
 * caller must supply the inflated root. bind exposes the root itself as container, binds the
 * ly_generic_toast child through GenericToastBinding2.bind into a nested holder, and keeps the
 * vsTutorial ViewStub.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class GenericToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GenericToastBinding2 genericToast;

  @NonNull
  public final ViewStub tutorialStub;

  private GenericToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GenericToastBinding2 genericToast,
      @NonNull ViewStub tutorialStub) {
    this.rootView = rootView;
    this.container = container;
    this.genericToast = genericToast;
    this.tutorialStub = tutorialStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is the root cast, not a child lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ly_generic_toast;
      View genericToast = ViewBindings.findChildViewById(rootView, id);
      if (genericToast == null) {
        break missingId;
      }
      // The nested bind runs before the vsTutorial lookup, so any exception it raises comes before
      // a missing stub could be reported.
      GenericToastBinding2 binding_genericToast = GenericToastBinding2.bind(genericToast);

      id = R.id.vsTutorial;
      // A ViewStub removes itself from the hierarchy when inflated, so this lookup only succeeds
      // while the stub is still in place.
      ViewStub tutorialStub = ViewBindings.findChildViewById(rootView, id);
      if (tutorialStub == null) {
        break missingId;
      }

      return new GenericToastBinding((ConstraintLayout) rootView, container, binding_genericToast,
          tutorialStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
