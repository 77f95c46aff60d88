/*
 * Inflates or wraps the fragment_base layout and keeps typed references to its loading stub and
 * main container. inflate builds the view tree unattached and hands it to bind. bind looks up each
 * child by id and either returns a binding or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BaseFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ViewStub loadingStub;

  public final FrameLayout mainContainer;

  private BaseFragmentBinding(FrameLayout rootView, ViewStub loadingStub,
      FrameLayout mainContainer) {
    this.rootView = rootView;
    this.loadingStub = loadingStub;
    this.mainContainer = mainContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BaseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root rather than parent, and
    // bind can cast that root. parent still lets the inflater create layout params. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.loading_stub;
      ViewStub loadingStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingStub == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after both
      // children were found.
      return new BaseFragmentBinding((FrameLayout) rootView, loadingStub, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
