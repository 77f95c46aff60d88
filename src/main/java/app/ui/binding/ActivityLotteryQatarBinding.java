/*
 * Wraps the activity_lottery_qatar tree in a ViewBinding holding only its root ConstraintLayout;
 * the one-argument inflate delegates to the three-argument one, which inflates and then hands the
 * root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

/**
 * Binds only the root of activity_lottery_qatar; the activity finds its nav host by id.
 */
public final class ActivityLotteryQatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLotteryQatarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryQatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryQatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating with false so that the returned view is the layout
    // root, not parent; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_lottery_qatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryQatarBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail here with the message rootView rather than
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityLotteryQatarBinding((ConstraintLayout) rootView);
  }
}
