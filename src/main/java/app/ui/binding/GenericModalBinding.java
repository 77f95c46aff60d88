/*
 * Gives typed access to the root and eleven child views of R.layout.fragment_generic_modal. Either
 * inflate overload creates the tree and passes it to bind. bind looks up each required child by id
 * and only then builds the object through the private constructor, so every public field refers to
 * a found view. If any child is absent, bind throws a NullPointerException naming the first
 * missing id in its lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class GenericModalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bgFooter;

  public final Barrier bottomBarrier;

  public final Button btnBottom;

  public final Group groupFooter;

  public final ImageView imgClose;

  public final ImageView imgFooter;

  public final ImageView imgHeader;

  public final AppCompatTextView txtMessage;

  public final AppCompatTextView txtMessageFooter;

  public final AppCompatTextView txtTitle;

  public final LinearLayout vgHeader;

  /**
   * Private, so only bind creates instances, after all eleven lookups succeed; it stores the
   * references without further checks.
   */
  private GenericModalBinding(ConstraintLayout rootView, View bgFooter,
      Barrier bottomBarrier, Button btnBottom, Group groupFooter,
      ImageView imgClose, ImageView imgFooter, ImageView imgHeader,
      AppCompatTextView txtMessage, AppCompatTextView txtMessageFooter,
      AppCompatTextView txtTitle, LinearLayout vgHeader) {
    this.rootView = rootView;
    this.bgFooter = bgFooter;
    this.bottomBarrier = bottomBarrier;
    this.btnBottom = btnBottom;
    this.groupFooter = groupFooter;
    this.imgClose = imgClose;
    this.imgFooter = imgFooter;
    this.imgHeader = imgHeader;
    this.txtMessage = txtMessage;
    this.txtMessageFooter = txtMessageFooter;
    this.txtTitle = txtTitle;
    this.vgHeader = vgHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GenericModalBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static GenericModalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generic_modal, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    // Inflating with false first and adding here keeps the inflated root, not the parent, as the
    // view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GenericModalBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any check jumps past the constructor call to the error path, with id still
    // holding the id of the failed lookup.
    missingId: {
      id = R.id.bgFooter;
      View bgFooter = ViewBindings.findChildViewById(rootView, id);
      if (bgFooter == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btnBottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.groupFooter;
      Group groupFooter = ViewBindings.findChildViewById(rootView, id);
      if (groupFooter == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFooter;
      ImageView imgFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessageFooter;
      AppCompatTextView txtMessageFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageFooter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The lookup uses vg_header, so the layout must declare that exact id even though the field
      // is named vgHeader.
      id = R.id.vg_header;
      LinearLayout vgHeader = ViewBindings.findChildViewById(rootView, id);
      if (vgHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new GenericModalBinding((ConstraintLayout) rootView, bgFooter, bottomBarrier,
          btnBottom, groupFooter, imgClose, imgFooter, imgHeader, txtMessage, txtMessageFooter,
          txtTitle, vgHeader);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnBottom yields a
    // message ending in id/btnBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
