/*
 * Holds typed references to the ten child views of the fragment_benefit_search layout and to its
 * ConstraintLayout root. Either inflate overload loads that layout and hands the new root to bind.
 * bind looks up each child by resource id in a fixed order and builds an instance only when every
 * lookup succeeds. The first id that finds no view is turned into its resource name and thrown as
 * a NullPointerException, so ids after it are never checked. Every field is final and set once by
 * the private constructor, which only bind calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitSearchBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot. bind fills it with the same view it searched,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvEmptySubTitle;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvHint;

  private BenefitSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull EditText etSearch,
      @NonNull ImageButton ibClear, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmptyState, @NonNull RecyclerView rvBenefits,
      @NonNull TextView tvEmptySubTitle, @NonNull TextView tvEmptyTitle, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.etSearch = etSearch;
    this.ibClear = ibClear;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.llEmptyState = llEmptyState;
    this.rvBenefits = rvBenefits;
    this.tvEmptySubTitle = tvEmptySubTitle;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching is requested, so the parent only
    // supplies layout params for the root; attaching is done by hand below. With attachToParent
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_benefit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Any lookup that returns null breaks out of this block, so reaching the return means all ten
    // children were found.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibClear;
      ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tvEmptySubTitle;
      TextView tvEmptySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and only
      // after all child lookups have succeeded.
      return new BenefitSearchBinding((ConstraintLayout) rootView, clHeader, etSearch, ibClear,
          ivBack, ivEmpty, llEmptyState, rvBenefits, tvEmptySubTitle, tvEmptyTitle, tvHint);
    }
    // Example: if only tvHint is missing, id still holds R.id.tvHint here, and the message ends
    // with its full name in the form package:id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
