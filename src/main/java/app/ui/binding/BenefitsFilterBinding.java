/*
 * Gives typed, non-null access to the views of the activity_benefits_filter layout, so callers
 * avoid repeated id lookups. Callers can call inflate, which builds the view tree and passes its
 * root to bind. They can also call bind directly on a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find; otherwise it
 * hands all thirty views to the private constructor. Every field is final and set once there, so
 * an instance always reflects the tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.FilterTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitsFilterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * d1 through d4, fade1, fade2 and viewShadow are declared as plain View, so bind accepts
   * whatever view class sits at those ids without casting.
   */
  @NonNull
  public final View d1;

  @NonNull
  public final View d2;

  @NonNull
  public final View d3;

  @NonNull
  public final View d4;

  @NonNull
  public final View fade1;

  @NonNull
  public final View fade2;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final HorizontalScrollView hsvSort;

  @NonNull
  public final HorizontalScrollView hsvType;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final RangeSlider rsPoints;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLRange;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSort;

  /**
   * tvSortAsc, tvSortDesc, tvTypePoints and tvTypePromo are cast to FilterTextView in bind, so a
   * view of any other class under those ids fails there with ClassCastException.
   */
  @NonNull
  public final FilterTextView tvSortAsc;

  @NonNull
  public final FilterTextView tvSortDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final FilterTextView tvTypePoints;

  @NonNull
  public final FilterTextView tvTypePromo;

  @NonNull
  public final TextView tvURange;

  @NonNull
  public final TextView tvUserPoints;

  @NonNull
  public final View viewShadow;

  private BenefitsFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull View d1, @NonNull View d2, @NonNull View d3, @NonNull View d4, @NonNull View fade1,
      @NonNull View fade2, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull HorizontalScrollView hsvSort, @NonNull HorizontalScrollView hsvType,
      @NonNull ImageButton ibClose, @NonNull LinearLayout llBottomButton,
      @NonNull LinearLayout llDisclaimer, @NonNull RangeSlider rsPoints,
      @NonNull RecyclerView rvCategories, @NonNull TextView tvCategory, @NonNull TextView tvClear,
      @NonNull TextView tvLRange, @NonNull TextView tvRange, @NonNull TextView tvSort,
      @NonNull FilterTextView tvSortAsc, @NonNull FilterTextView tvSortDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull FilterTextView tvTypePoints,
      @NonNull FilterTextView tvTypePromo, @NonNull TextView tvURange,
      @NonNull TextView tvUserPoints, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.d4 = d4;
    this.fade1 = fade1;
    this.fade2 = fade2;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.hsvSort = hsvSort;
    this.hsvType = hsvType;
    this.ibClose = ibClose;
    this.llBottomButton = llBottomButton;
    this.llDisclaimer = llDisclaimer;
    this.rsPoints = rsPoints;
    this.rvCategories = rvCategories;
    this.tvCategory = tvCategory;
    this.tvClear = tvClear;
    this.tvLRange = tvLRange;
    this.tvRange = tvRange;
    this.tvSort = tvSort;
    this.tvSortAsc = tvSortAsc;
    this.tvSortDesc = tvSortDesc;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypePoints = tvTypePoints;
    this.tvTypePromo = tvTypePromo;
    this.tvURange = tvURange;
    this.tvUserPoints = tvUserPoints;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup; every bound view sits somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static BenefitsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to build LayoutParams from, and the layout
    // root's own layout_ attributes are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the layout root, and bind would then search and cast the wrong view. parent is
    // still passed so the root gets LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.activity_benefits_filter, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root has been added, so if a view is missing, the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every id below; each id is found with
   * ViewBindings.findChildViewById among the views beneath rootView.
   */
  @NonNull
  public static BenefitsFilterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block gives every failed lookup one exit: each break skips the return at the end
    // and lands on the throw after the block.
    missingId: {
      id = R.id.btnApply;
      // Lookups run in field order and the first miss wins. If both tvClear and tvTitle were
      // absent, the error would name tvClear because it is checked earlier.
      Button btnApply = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      View d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d3;
      View d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.d4;
      View d4 = ViewBindings.findChildViewById(rootView, id);
      if (d4 == null) {
        break missingId;
      }

      id = R.id.fade1;
      View fade1 = ViewBindings.findChildViewById(rootView, id);
      if (fade1 == null) {
        break missingId;
      }

      id = R.id.fade2;
      View fade2 = ViewBindings.findChildViewById(rootView, id);
      if (fade2 == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.hsvSort;
      HorizontalScrollView hsvSort = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvSort == null) {
        break missingId;
      }

      id = R.id.hsvType;
      HorizontalScrollView hsvType = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvType == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.llDisclaimer;
      LinearLayout llDisclaimer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.rsPoints;
      RangeSlider rsPoints = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (rsPoints == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvLRange;
      TextView tvLRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLRange == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvSortAsc;
      FilterTextView tvSortAsc = (FilterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortAsc == null) {
        break missingId;
      }

      id = R.id.tvSortDesc;
      FilterTextView tvSortDesc = (FilterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypePoints;
      FilterTextView tvTypePoints = (FilterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypePoints == null) {
        break missingId;
      }

      id = R.id.tvTypePromo;
      FilterTextView tvTypePromo = (FilterTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypePromo == null) {
        break missingId;
      }

      id = R.id.tvURange;
      TextView tvURange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvURange == null) {
        break missingId;
      }

      id = R.id.tvUserPoints;
      TextView tvUserPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserPoints == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView is cast only after all thirty lookups succeed, so a root of another class fails
      // here with ClassCastException rather than with the missing-view message.
      return new BenefitsFilterBinding((ConstraintLayout) rootView, btnApply, d1, d2, d3, d4, fade1,
          fade2, guideEnd, guideStart, hsvSort, hsvType, ibClose, llBottomButton, llDisclaimer,
          rsPoints, rvCategories, tvCategory, tvClear, tvLRange, tvRange, tvSort, tvSortAsc,
          tvSortDesc, tvTitle, tvType, tvTypePoints, tvTypePromo, tvURange, tvUserPoints,
          viewShadow);
    }
    // getResourceName returns the full "package:type/entry" name, so a missing tvClear produces a
    // message ending in "id/tvClear". If the id has no name, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a named NullPointerException keeps callers from ever receiving a binding
    // whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
