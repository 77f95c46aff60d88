/*
 * Gives typed access to the banner's VideoView. inflate builds the layout and passes it to bind.
 * bind confirms that the child exists, or throws NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Holds the views of item_calvedor_banner_section: a ConstraintLayout root with one required
 * VideoView, echeveria_banner.
 */
public final class ItemEcheveriaBannerSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind requires, so any binding that is built successfully always has a non-null
   * video view here.
   */
  @NonNull
  public final VideoView echeveriaBanner;

  private ItemEcheveriaBannerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView echeveriaBanner) {
    this.rootView = rootView;
    this.echeveriaBanner = echeveriaBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcheveriaBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that the addView below does the attaching; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calvedor_banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcheveriaBannerSectionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name it.
    int id;
    missingId: {
      // With a single lookup, any failure here leaves id as R.id.echeveria_banner, and the error
      // names id/echeveria_banner.
      id = R.id.echeveria_banner;
      VideoView echeveriaBanner = ViewBindings.findChildViewById(rootView, id);
      if (echeveriaBanner == null) {
        break missingId;
      }

      // The root cast runs only after the VideoView is found, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      return new ItemEcheveriaBannerSectionBinding((ConstraintLayout) rootView, echeveriaBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
