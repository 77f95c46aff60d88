/*
 * Binds a layout whose root is itself a RecyclerView, so bind does no lookups by id. Both getRoot
 * and the recyclerView field return the root, cast to RecyclerView. Unlike the other bindings,
 * bind never reports a missing id. It fails only on a null root or on a root of another type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one view under two names; there are no children to check.
 */
public final class FragmentMyCouponsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyCouponsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent resolves layout parameters only; attaching when requested is explicit and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponsBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast, despite the
    // @NonNull annotation on the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView. recyclerView and
    // rootView then refer to the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentMyCouponsBinding((RecyclerView) rootView, recyclerView);
  }
}
