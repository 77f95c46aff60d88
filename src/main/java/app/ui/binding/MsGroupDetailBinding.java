/*
 * Binds the fragment_ms_group_detail layout, whose ConstraintLayout root holds a RecyclerView of
 * members and an included toolbar. bind finds both by id and wraps the toolbar view in a nested
 * ToolbarBinding. Callers reach the toolbar's children through that object rather than through
 * this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MsGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView membersList;

  /**
   * A nested binding rather than a View, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private MsGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView membersList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.membersList = membersList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ms_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsGroupDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_members;
      RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because ToolbarBinding.bind resolves its children in the next
      // step, which runs only after this null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new MsGroupDetailBinding((ConstraintLayout) rootView, membersList, binding_toolbar);
    }
    // id still names whichever of rv_members or toolbar was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
