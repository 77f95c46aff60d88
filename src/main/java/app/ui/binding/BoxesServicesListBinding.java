/*
 * Exposes typed references to the views of fragment_boxes_services_list, which has a
 * ConstraintLayout root. The inflate overloads create the layout and hand its root to bind. bind
 * checks ten child ids in order and builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first absent id. The root is reachable twice, through
 * getRoot and through the content field, and both hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BoxesServicesListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View blueBg;

  public final ImageView buttonBack;

  /**
   * Holds the root itself, not a child: bind assigns the cast root view here.
   */
  public final ConstraintLayout content;

  public final ConstraintLayout navigationView;

  /**
   * The ScrollView found by id root_view. It is a child, separate from the private rootView field
   * that getRoot returns.
   */
  public final ScrollView rootScrollView;

  public final RecyclerView rvServices;

  public final View specsDiv;

  public final LinearLayout specsView;

  public final TextView txtReviewTitle;

  public final TextView txtSubheader;

  public final TextView txtTitle;

  /**
   * The rootView_ parameter is the ScrollView and is stored in rootScrollView. The first parameter
   * is the layout root.
   */
  private BoxesServicesListBinding(ConstraintLayout rootView, View blueBg, ImageView buttonBack,
      ConstraintLayout content, ConstraintLayout navigationView, ScrollView rootView_,
      RecyclerView rvServices, View specsDiv, LinearLayout specsView, TextView txtReviewTitle,
      TextView txtSubheader, TextView txtTitle) {
    this.rootView = rootView;
    this.blueBg = blueBg;
    this.buttonBack = buttonBack;
    this.content = content;
    this.navigationView = navigationView;
    this.rootScrollView = rootView_;
    this.rvServices = rvServices;
    this.specsDiv = specsDiv;
    this.specsView = specsView;
    this.txtReviewTitle = txtReviewTitle;
    this.txtSubheader = txtSubheader;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxesServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxesServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the layout's own root. A
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_boxes_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxesServicesListBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.blue_bg;
      View blueBg = ViewBindings.findChildViewById(rootView, id);
      if (blueBg == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // content needs no lookup or null check because it is the root passed in. The cast comes
      // after two lookups: a root of another type with blue_bg missing gets the
      // NullPointerException, otherwise it throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.navigation_view;
      ConstraintLayout navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView_ so it does not clash with the rootView parameter of this method.
      ScrollView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.specs_div;
      View specsDiv = ViewBindings.findChildViewById(rootView, id);
      if (specsDiv == null) {
        break missingId;
      }

      id = R.id.specs_view;
      LinearLayout specsView = ViewBindings.findChildViewById(rootView, id);
      if (specsView == null) {
        break missingId;
      }

      id = R.id.txt_review_title;
      TextView txtReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewTitle == null) {
        break missingId;
      }

      id = R.id.txt_subheader;
      TextView txtSubheader = ViewBindings.findChildViewById(rootView, id);
      if (txtSubheader == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as content.
      return new BoxesServicesListBinding((ConstraintLayout) rootView, blueBg, buttonBack, content,
          navigationView, rootView_, rvServices, specsDiv, specsView, txtReviewTitle, txtSubheader,
          txtTitle);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
