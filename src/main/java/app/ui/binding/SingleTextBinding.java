/*
 * Wraps a single TextView that is both the root and the only bound member. bind takes an existing
 * view, checks it for null and casts it. No inflate method is offered, so the view must be created
 * elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private SingleTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView end up as the same object.
    TextView text = (TextView) rootView;

    return new SingleTextBinding((TextView) rootView, text);
  }
}
