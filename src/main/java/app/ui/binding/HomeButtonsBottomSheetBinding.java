/*
 * Binds the homebuttons_bottom_sheet layout, a ConstraintLayout root holding an ImageView and a
 * RecyclerView, to typed fields. Only the three-argument inflate exists here, and bind casts the
 * root before any id lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class HomeButtonsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both; it is public while
   * rootView is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView divBottomSheet;

  @NonNull
  public final RecyclerView rvHomeButtons;

  private HomeButtonsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView divBottomSheet,
      @NonNull RecyclerView rvHomeButtons) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.divBottomSheet = divBottomSheet;
    this.rvHomeButtons = rvHomeButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: callers without a parent pass null and false. Passing true with a
   * null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static HomeButtonsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homebuttons_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeButtonsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type fails with ClassCastException
      // even when both ids are present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.div_bottom_sheet;
      ImageView divBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (divBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_home_buttons;
      RecyclerView rvHomeButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeButtons == null) {
        break missingId;
      }

      return new HomeButtonsBottomSheetBinding(rootLayout, rootLayout, divBottomSheet,
          rvHomeButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
