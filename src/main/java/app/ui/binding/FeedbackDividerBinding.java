/*
 * Wraps the feedback divider layout and keeps only its root, because bind looks up no children.
 * inflate builds R.layout.item_feedback_divider without attaching it, optionally adds it to
 * parent, and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

@SuppressWarnings("all")
public final class FeedbackDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FeedbackDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDividerBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else that could fail, so a null root is rejected here
    // with its own message rather than surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedbackDividerBinding(rootView);
  }
}
