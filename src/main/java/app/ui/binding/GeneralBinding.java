/*
 * Binds a screen layout made of a toolbar, a FrameLayout and a close button, all under a
 * RelativeLayout root. inflate creates the tree, and bind resolves the three children in order so
 * a caller holding this object can reach each view directly. A missing child stops construction
 * with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.alretia.jpm.R;

public final class GeneralBinding implements androidx.viewbinding.ViewBinding {
  private final RelativeLayout root;

  public final ImageView btnCloseModal;

  public final FrameLayout fragmentsContainer;

  public final Toolbar toolbar;

  private GeneralBinding(RelativeLayout root, ImageView btnCloseModal,
      FrameLayout fragmentsContainer, Toolbar toolbar) {
    this.root = root;
    this.btnCloseModal = btnCloseModal;
    this.fragmentsContainer = fragmentsContainer;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static GeneralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GeneralBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_general, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GeneralBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID for the error.
    int id;
    // id is set before each lookup, so on break it holds exactly the ID that was not found; for
    // example, with the toolbar absent the two earlier lookups pass, id equals R.id.toolbar, and
    // its resource name goes into the message.
    missingId: {
      id = R.id.btn_close_modal;
      ImageView btnCloseModal = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCloseModal == null) {
        break missingId;
      }

      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GeneralBinding((RelativeLayout) rootView, btnCloseModal, fragmentsContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
