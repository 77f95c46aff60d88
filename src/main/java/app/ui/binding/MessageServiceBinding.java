/*
 * Binds an existing ConstraintLayout tree holding a service button and two description texts.
 * There is no inflate method; YearSummaryHomeBinding reaches this class by calling bind on its
 * toastLayer view. The root is stored twice, as rootView and as container, so both name the same
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class MessageServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionText2;

  @NonNull
  public final ConstraintLayout container;

  private MessageServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceButton, @NonNull TextView descriptionText,
      @NonNull TextView descriptionText2, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.serviceButton = serviceButton;
    this.descriptionText = descriptionText;
    this.descriptionText2 = descriptionText2;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnMsgService;
      // Lookups run in the order btnMsgService, msgDescription, msgDescription2. The first one
      // missing is the one named in the exception.
      TextView serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.msgDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.msgDescription2;
      TextView descriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText2 == null) {
        break missingId;
      }

      // The same cast root fills both rootView and container. A root that is not a
      // ConstraintLayout throws ClassCastException here, only after all three children are found.
      return new MessageServiceBinding((ConstraintLayout) rootView, serviceButton, descriptionText,
          descriptionText2, (ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, using
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
