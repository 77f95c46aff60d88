/*
 * Inflates or wraps the item_home_calvedor_section layout and exposes its root ConstraintLayout
 * and its content image as fields. inflate builds the view tree and hands it to bind, which looks
 * up the required child by id and either constructs the holder or throws, naming the id it could
 * not find.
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
 * Binds item_home_calvedor_section, whose only required child is the image with id content.
 */
public final class CalvedorSectionBinding implements ViewBinding {

  public final ImageView content;
  private final ConstraintLayout rootView;

  private CalvedorSectionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImageView
  ) {
    this.rootView = rootView;
    this.content = contentImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalvedorSectionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // The parent is passed with attachToRoot false so the root still gets layout params from it,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_home_calvedor_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalvedorSectionBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId:
    {
      // If this lookup fails, the break leaves id set to R.id.content, which the code after the
      // block turns into a resource name for the error message.
      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }


      return new CalvedorSectionBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
