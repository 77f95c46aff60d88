/*
 * Holds typed references to the views of the fragment_boxes_elaion_form layout: brand, model and
 * motor inputs with their TextInputLayout fields and number icons, a back icon, top title and
 * text, a scroll view, two guidelines, two LinearLayouts and a search button. inflate turns the
 * layout into a view tree and passes its root to bind. bind looks up all nineteen child views by
 * id in a fixed order and builds the binding only when every one is present. The fields are final
 * and set once in the private constructor, so no binding ever holds a null child view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;

public final class BoxesElaionFormBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot so an activity or fragment can display it.
   */
  private final ConstraintLayout rootView;

  public final Button btnSearch;

  public final ConstraintLayout clToolbar;

  public final TextInputEditText etBrand;

  public final TextInputEditText etModel;

  public final TextInputEditText etMotor;

  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final ImageView ivBack;

  public final ImageView ivNumberBrand;

  public final ImageView ivNumberModel;

  public final ImageView ivNumberMotor;

  public final LinearLayout llBottomButton;

  public final LinearLayout llElaionCard;

  public final ScrollView scrollCenter;

  public final TextInputLayout tilBrand;

  public final TextInputLayout tilModel;

  public final TextInputLayout tilMotor;

  public final TextView tvTopText;

  public final TextView tvTopTitle;

  /**
   * Private so that only bind, after checking each view, can create an instance. The argument
   * order must match the call at the end of bind. Many parameters share a type, so swapping two of
   * them would still compile.
   */
  private BoxesElaionFormBinding(ConstraintLayout rootView, Button btnSearch,
      ConstraintLayout clToolbar, TextInputEditText etBrand,
      TextInputEditText etModel, TextInputEditText etMotor,
      Guideline guideEnd, Guideline guideStart, ImageView ivBack,
      ImageView ivNumberBrand, ImageView ivNumberModel,
      ImageView ivNumberMotor, LinearLayout llBottomButton,
      LinearLayout llElaionCard, ScrollView scrollCenter,
      TextInputLayout tilBrand, TextInputLayout tilModel,
      TextInputLayout tilMotor, TextView tvTopText, TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clToolbar = clToolbar;
    this.etBrand = etBrand;
    this.etModel = etModel;
    this.etMotor = etMotor;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivBack = ivBack;
    this.ivNumberBrand = ivNumberBrand;
    this.ivNumberModel = ivNumberModel;
    this.ivNumberMotor = ivNumberMotor;
    this.llBottomButton = llBottomButton;
    this.llElaionCard = llElaionCard;
    this.scrollCenter = scrollCenter;
    this.tilBrand = tilBrand;
    this.tilModel = tilModel;
    this.tilMotor = tilMotor;
    this.tvTopText = tvTopText;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Returns the root as a ConstraintLayout, narrower than the View type ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root gets no layout params from a parent and stays detached.
   */
  public static BoxesElaionFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BoxesElaionFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent. Attaching,
    // when requested, happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boxes_elaion_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in a fixed order; the first lookup
   * that returns null ends the search. rootView must be a ConstraintLayout, or the cast at the end
   * throws ClassCastException. A view of the wrong class under any id fails its cast, not the null
   * check.
   */
  public static BoxesElaionFormBinding bind(View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // break missingId skips the return and jumps to the error code after the block, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etBrand;
      TextInputEditText etBrand = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etModel;
      TextInputEditText etModel = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.etMotor;
      TextInputEditText etMotor = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etMotor == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNumberBrand;
      ImageView ivNumberBrand = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivNumberBrand == null) {
        break missingId;
      }

      id = R.id.ivNumberModel;
      ImageView ivNumberModel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivNumberModel == null) {
        break missingId;
      }

      id = R.id.ivNumberMotor;
      ImageView ivNumberMotor = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivNumberMotor == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.llElaionCard;
      LinearLayout llElaionCard = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llElaionCard == null) {
        break missingId;
      }

      // The lookup uses scroll_center, while the field is named scrollCenter.
      id = R.id.scroll_center;
      ScrollView scrollCenter = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollCenter == null) {
        break missingId;
      }

      id = R.id.tilBrand;
      TextInputLayout tilBrand = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilBrand == null) {
        break missingId;
      }

      id = R.id.tilModel;
      TextInputLayout tilModel = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilModel == null) {
        break missingId;
      }

      id = R.id.tilMotor;
      TextInputLayout tilMotor = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilMotor == null) {
        break missingId;
      }

      id = R.id.tvTopText;
      TextView tvTopText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new BoxesElaionFormBinding((ConstraintLayout) rootView, btnSearch, clToolbar, etBrand,
          etModel, etMotor, guideEnd, guideStart, ivBack, ivNumberBrand, ivNumberModel,
          ivNumberMotor, llBottomButton, llElaionCard, scrollCenter, tilBrand, tilModel, tilMotor,
          tvTopText, tvTopTitle);
    }
    // Example: if etModel is absent, the lookups for btnSearch through etBrand succeed and id is
    // left at R.id.etModel. The message then ends with that resource's full name in
    // package:id/etModel form, and the views after etModel are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a cast failure signals a layout that lacks a view this
    // binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
