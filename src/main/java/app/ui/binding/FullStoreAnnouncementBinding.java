/*
 * Binds the full-screen announcement layout: a header image, title, message, a link text, an
 * acknowledge button text and a line view. As in the other bindings, bind resolves each child by
 * ID in a fixed order and throws naming the first absent one, and both inflate overloads end in
 * bind. container is the root itself rather than a child, so it cannot be missing and is the same
 * object getRoot() returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

/**
 * View binding for {@link R.layout#fragment_full_store_announcement}.
 *
 * @see R.layout#fragment_full_store_announcement
 */
public final class FullStoreAnnouncementBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final TextView understood;

  public final ConstraintLayout container;

  public final ImageView header;

  public final TextView link;

  public final TextView message;

  public final TextView title;

  public final View limeLine;

  private FullStoreAnnouncementBinding(ConstraintLayout root, TextView understood,
      ConstraintLayout container, ImageView header, TextView link, TextView message, TextView title,
      View limeLine) {
    this.root = root;
    this.understood = understood;
    this.container = container;
    this.header = header;
    this.link = link;
    this.message = message;
    this.title = title;
    this.limeLine = limeLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FullStoreAnnouncementBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btnUnderstood;
      TextView understood = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (understood == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup succeeds but before the rest run. A root of
      // the wrong type therefore fails with a ClassCastException once btnUnderstood is found,
      // without reaching the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) view;

      id = R.id.imgHeader;
      ImageView header = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txtLink;
      TextView link = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView message = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_lime_line;
      View limeLine = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (limeLine == null) {
        break missingId;
      }

      return new FullStoreAnnouncementBinding((ConstraintLayout) view, understood, container,
          header, link, message, title, limeLine);
    }
    // id holds the ID of the lookup that returned null, because no statement changes id between a
    // failed lookup and the break.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attachment, so the layout params written on the root in XML are
   * not applied by the inflater.
   */
  public static FullStoreAnnouncementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FullStoreAnnouncementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_store_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
