/*
 * Inflates or wraps card_valid_date_dialog and resolves four required views into typed final
 * fields. bind searches in the order acceptButton, cancelButton, monthPicker, yearPicker; the
 * first one not found ends the search and is the only id named in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for card_valid_date_dialog: month and year pickers with accept and cancel buttons.
 */
public final class CardValidDateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Private so that instances come only from bind, after every field has been found non-null.
   */
  private CardValidDateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptButton, @NonNull Button cancelButton, @NonNull NumberPicker monthPicker, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardValidDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardValidDateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the dialog root so bind sees the right tree; parent,
    // if given, still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_valid_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardValidDateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      // The generic result of findChildViewById is cast on assignment, so a view with this id of
      // another type would throw ClassCastException here.
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      return new CardValidDateDialogBinding((ConstraintLayout) rootView, acceptButton, cancelButton, monthPicker, yearPicker);
    }
    // For example, if only yearPicker is absent, the first three lookups succeed, id is
    // R.id.yearPicker at the break, and the message ends in id/yearPicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
