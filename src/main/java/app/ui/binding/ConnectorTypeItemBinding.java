/*
 * Binds the connector type item layout, a LinearLayout holding an icon and a label. Both inflate
 * overloads end in bind, which checks the two children by id and builds the binding only when both
 * exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConnectorTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgConnectorType;

  @NonNull
  public final TextView labelConnector;

  private ConnectorTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgConnectorType, @NonNull TextView labelConnector) {
    this.rootView = rootView;
    this.imgConnectorType = imgConnectorType;
    this.labelConnector = labelConnector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectorTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the view gets no parent layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectorTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by hand
    // after inflation, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_connectors_type_charge_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectorTypeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // img_connector_type is checked first, so if both children are absent the error names it
      // rather than label_connector.
      id = R.id.img_connector_type;
      ImageView imgConnectorType = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectorType == null) {
        break missingId;
      }

      id = R.id.label_connector;
      TextView labelConnector = ViewBindings.findChildViewById(rootView, id);
      if (labelConnector == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is checked only after both children are
      // found.
      return new ConnectorTypeItemBinding((LinearLayout) rootView, imgConnectorType, labelConnector
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
