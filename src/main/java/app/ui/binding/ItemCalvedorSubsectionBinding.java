/*
 * Gives typed access to the one image view in the item_calvedor_subsection layout. inflate creates
 * the tree and forwards it to bind, which either wraps root and image in a new binding or throws,
 * naming the absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binds the item_calvedor_subsection layout, whose root must be a ConstraintLayout holding a
 * view with ID section_card_image.
 */
@SuppressWarnings("ALL")
public final class ItemCalvedorSubsectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView sectionCardImage;

  private ItemCalvedorSubsectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sectionCardImage) {
    this.root = rootView;
    this.sectionCardImage = sectionCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCalvedorSubsectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalvedorSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. Attaching to parent,
    // when requested, is done separately through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_calvedor_subsection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalvedorSubsectionBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // With a single lookup, the labelled block can break only for section_card_image, so id always
    // holds that ID when the exception below is built.
    missingId: {
      id = R.id.section_card_image;
      ImageView sectionCardImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionCardImage == null) {
        break missingId;
      }

      return new ItemCalvedorSubsectionBinding((ConstraintLayout) rootView, sectionCardImage);
    }
    // getResourceName yields a name of the form package:id/section_card_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
