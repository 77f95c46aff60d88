/*
 * Binds the expandable section item. The item carries two header groups, one for the closed state
 * and one for the opened state, each with its own title and chevron. It also has the content text,
 * a start line view, and top and bottom dividers. bind demands all ten children, and the first one
 * missing in lookup order is reported by resource name in a NullPointerException. Only the inflate
 * overload taking a parent is provided, so the caller always names the container even when it does
 * not attach to it. The binding holds nothing but final view references and has no methods that
 * change what is shown.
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
 * View binding for {@link R.layout#item_fs_expandable_section}.
 *
 * @see R.layout#item_fs_expandable_section
 */
public final class FsExpandableSectionBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  public final View blueStartLine;

  /**
   * The closed and opened headers are separate ConstraintLayouts, and each state has its own title
   * and chevron fields below.
   */
  public final ConstraintLayout groupClosedTab;

  public final ConstraintLayout groupOpenedTab;

  public final ImageView chevron;

  public final ImageView chevronOpen;

  public final TextView expandableContent;

  public final TextView expandableTitle;

  public final TextView expandableTitleOpened;

  public final View bottomDivider;

  public final View topDivider;

  private FsExpandableSectionBinding(ConstraintLayout root, View blueStartLine,
      ConstraintLayout groupClosedTab, ConstraintLayout groupOpenedTab, ImageView chevron,
      ImageView chevronOpen, TextView expandableContent, TextView expandableTitle,
      TextView expandableTitleOpened, View bottomDivider, View topDivider) {
    this.root = root;
    this.blueStartLine = blueStartLine;
    this.groupClosedTab = groupClosedTab;
    this.groupOpenedTab = groupOpenedTab;
    this.chevron = chevron;
    this.chevronOpen = chevronOpen;
    this.expandableContent = expandableContent;
    this.expandableTitle = expandableTitle;
    this.expandableTitleOpened = expandableTitleOpened;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * All ten lookups share one pattern: assign id, search below the root, break out on null.
   * Because id is overwritten before each search, a failure at txt_expandable_title, for example,
   * leaves id equal to R.id.txt_expandable_title, and that name ends up in the message. A root
   * that is not a ConstraintLayout passes every lookup and then fails at the cast in the return
   * statement.
   */
  public static FsExpandableSectionBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.blue_start_line;
      View blueStartLine = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (blueStartLine == null) {
        break missingId;
      }

      id = R.id.group_closed_tab;
      ConstraintLayout groupClosedTab = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (groupClosedTab == null) {
        break missingId;
      }

      id = R.id.group_opened_tab;
      ConstraintLayout groupOpenedTab = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (groupOpenedTab == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView chevron = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.iv_chevron_open;
      ImageView chevronOpen = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (chevronOpen == null) {
        break missingId;
      }

      id = R.id.txt_expandable_content;
      TextView expandableContent = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.txt_expandable_title;
      TextView expandableTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (expandableTitle == null) {
        break missingId;
      }

      id = R.id.txt_expandable_title_opened;
      TextView expandableTitleOpened = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (expandableTitleOpened == null) {
        break missingId;
      }

      id = R.id.v_bottom_div;
      View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.v_top_div;
      View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (topDivider == null) {
        break missingId;
      }

      return new FsExpandableSectionBinding((ConstraintLayout) view, blueStartLine,
          groupClosedTab, groupOpenedTab, chevron, chevronOpen, expandableContent, expandableTitle,
          expandableTitleOpened, bottomDivider, topDivider);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent works only with attachToParent false; true would call addView on null.
   */
  public static FsExpandableSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fs_expandable_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
