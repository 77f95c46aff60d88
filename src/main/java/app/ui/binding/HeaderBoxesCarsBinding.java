/*
 * Wraps the inflated header_boxes_cars_adapter view in typed fields. inflate builds the view and
 * hands it to bind, which checks the view and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the header_boxes_cars_adapter layout, whose root is the header text itself.
 */
public final class HeaderBoxesCarsBinding implements ViewBinding {
  @NonNull private final TextView root;

  /**
   * Holds the same TextView object as root, because the layout's root is the only view bound.
   */
  @NonNull public final TextView headerText;

  private HeaderBoxesCarsBinding(@NonNull TextView rootView,
                            @NonNull TextView headerText) {
    this.root = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static HeaderBoxesCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the parent supply layout params; attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.header_boxes_cars_adapter,
        parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBoxesCarsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view type fails here with a
    // ClassCastException.
    TextView headerText = (TextView) rootView;

    return new HeaderBoxesCarsBinding((TextView) rootView, headerText);
  }
}
