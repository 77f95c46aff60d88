/*
 * Gives typed access to a benefits list screen: its title, a header with a back arrow, the
 * recycler and a status bar LinearLayout. bind resolves the children by ID and stops at the first
 * one missing. Both inflate overloads route through bind, so both paths enforce the same checks.
 * The container field is not looked up by ID; it is the root view itself, so container and
 * getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

/**
 * View binding for {@link R.layout#fragment_cynovo_benefits}.
 *
 * @see R.layout#fragment_cynovo_benefits
 */
public final class CynovoBenefitsBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final TextView title;

  public final ConstraintLayout header;

  public final ImageView backArrow;

  public final ConstraintLayout container;

  public final RecyclerView recycler;

  public final LinearLayout statusBar;

  private CynovoBenefitsBinding(ConstraintLayout root, TextView title,
      ConstraintLayout header, ImageView backArrow, ConstraintLayout container,
      RecyclerView recycler, LinearLayout statusBar) {
    this.root = root;
    this.title = title;
    this.header = header;
    this.backArrow = backArrow;
    this.container = container;
    this.recycler = recycler;
    this.statusBar = statusBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static CynovoBenefitsBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.fragmentTitle;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout header = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icBackArrow;
      ImageView backArrow = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (backArrow == null) {
        break missingId;
      }

      // The container is the root cast directly, placed among the lookups. It has no ID that could
      // be missing, so the id left over from the previous lookup is simply overwritten by the next
      // assignment.
      ConstraintLayout container = (ConstraintLayout) view;

      id = R.id.recycler;
      RecyclerView recycler = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.statusBarReference;
      LinearLayout statusBar = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (statusBar == null) {
        break missingId;
      }

      return new CynovoBenefitsBinding((ConstraintLayout) view, title, header, backArrow,
          container, recycler, statusBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CynovoBenefitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. The optional addView happens afterwards, so the
   * returned binding is rooted at the layout and not at the parent.
   */
  public static CynovoBenefitsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cynovo_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
