/*
 * Binds a list-item layout with a check box and a service-name text to typed fields, and also
 * exposes the root a second time as containerLayout. inflate builds the view from the layout
 * resource and passes the root to bind. bind looks up the check box, casts the root, looks up the
 * text, and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StationServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView serviceNameText;

  private StationServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView serviceNameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.containerLayout = containerLayout;
    this.serviceNameText = serviceNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it set the item's layout params; attaching happens
    // below only when asked for.
    View root = inflater.inflate(R.layout.item_station_service, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return StationServiceItemBinding.bind(root);
  }

  @NonNull
  public static StationServiceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the first lookup; if it fails, the error names cb_check_service, and neither the
      // cast nor the text lookup runs.
      id = R.id.cb_check_service;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This cast needs no lookup and can never be null, but it runs between the two lookups. A
      // root that isn't a ConstraintLayout therefore fails here with a ClassCastException before
      // the name text is searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.txt_station_service_name;
      TextView serviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameText == null) {
        break missingId;
      }

      // rootView and containerLayout are passed as the same object, so the two fields always refer
      // to one view.
      return new StationServiceItemBinding((ConstraintLayout) rootView, checkBox, containerLayout,
          serviceNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
