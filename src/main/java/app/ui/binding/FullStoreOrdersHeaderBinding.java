/*
 * Binds item_full_store_orders_header, a layout made of a single TextView, so there are no
 * children to look up. The root itself is exposed both through getRoot and through the textView
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class FullStoreOrdersHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private FullStoreOrdersHeaderBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullStoreOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_full_store_orders_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullStoreOrdersHeaderBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and leave both fields null despite
    // their NonNull marking.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new FullStoreOrdersHeaderBinding(textView, textView);
  }
}
