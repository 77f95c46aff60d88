/*
 * Wraps a layout whose root is itself a single TextView: bind casts the given view and getRoot
 * returns it, with no child lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class PlainTextBinding implements ViewBinding {
  @NonNull
  private final TextView textView;

  private PlainTextBinding(@NonNull TextView textView) {
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return textView;
  }

  @NonNull
  public static PlainTextBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is the parameter name, before the
    // cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlainTextBinding((TextView) rootView);
  }
}
