/*
 * Wraps the item_calvedor_carrousel_subsections layout, whose root is a RecyclerView. inflate
 * builds the tree and hands its root to bind. bind casts that root once and stores it both as the
 * private root and as the public subsectionsList, so both refer to one object. Null input is
 * rejected with a NullPointerException.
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

public final class SubsectionsCarouselBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView subsectionsList;

  private SubsectionsCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView subsectionsList) {
    this.rootView = rootView;
    this.subsectionsList = subsectionsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsectionsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calvedor_carrousel_subsections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsectionsCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the list is the root itself, and a root that is not a RecyclerView
    // fails here with ClassCastException.
    RecyclerView subsectionsList = (RecyclerView) rootView;

    return new SubsectionsCarouselBinding((RecyclerView) rootView, subsectionsList);
  }
}
