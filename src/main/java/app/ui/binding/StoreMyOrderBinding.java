/*
 * Binds one item_store_my_order row under a ConstraintLayout root: start and end guidelines, name
 * and price texts, a StoreItemCounterView, a LinearLayout swipe view and an image. inflate builds
 * the row from that layout, attaches it only when asked and passes it to bind. bind looks up the
 * seven children by id in a fixed order and builds the binding once all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.StoreItemCounterView;

public final class StoreMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Held under a shorter name than its id, storeItemCounterView. The view under that id must be a
   * StoreItemCounterView or a subclass.
   */
  @NonNull
  public final StoreItemCounterView storeItemCounter;

  @NonNull
  public final LinearLayout swipeView;

  @NonNull
  public final ImageView task;

  private StoreMyOrderBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull TextView name, @NonNull TextView price,
      @NonNull StoreItemCounterView storeItemCounter, @NonNull LinearLayout swipeView,
      @NonNull ImageView task) {
    this.root = root;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.name = name;
    this.price = price;
    this.storeItemCounter = storeItemCounter;
    this.swipeView = swipeView;
    this.task = task;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root. addView
    // afterwards places it in the parent when requested.
    View root = inflater.inflate(R.layout.item_store_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two guidelines are checked first. For example, a layout that lacks only task passes
      // the first six checks and fails at the last one, reporting task.
      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.storeItemCounterView;
      StoreItemCounterView storeItemCounter = ViewBindings.findChildViewById(rootView, id);
      if (storeItemCounter == null) {
        break missingId;
      }

      // swipeView is typed as LinearLayout, so a different container class under this id fails the
      // assignment with a ClassCastException rather than breaking out.
      id = R.id.swipeView;
      LinearLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.task;
      ImageView task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new StoreMyOrderBinding((ConstraintLayout) rootView, guideEnd, guideStart, name, price,
          storeItemCounter, swipeView, task);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
