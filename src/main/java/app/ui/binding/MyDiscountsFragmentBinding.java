/*
 * Binds the my_discounts_fragment layout, whose root is a MotionLayout, to typed fields. Inflate
 * builds the tree, either unattached or against a parent, and bind finds eleven required children
 * below the root: a Barrier, a ConstraintLayout, an ImageButton, a LinearLayout, a RecyclerView,
 * four text views and two plain views. They go to the private constructor as final fields, so a
 * successful bind leaves every one non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns a MotionLayout, a ConstraintLayout subclass, so callers get its transition API
 * without a cast.
 */
public final class MyDiscountsFragmentBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself from the views it references;
   * here it is only a required child like the others.
   */
  @NonNull
  public final Barrier barrierBottomBar;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvDiscounts;

  @NonNull
  public final TextView tvFooterLink;

  @NonNull
  public final TextView tvFooterTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleUp;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewShadowUp;

  private MyDiscountsFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull Barrier barrierBottomBar, @NonNull ConstraintLayout clHeader,
      @NonNull ImageButton ibBack, @NonNull LinearLayout llFooter, @NonNull RecyclerView rvDiscounts,
      @NonNull TextView tvFooterLink, @NonNull TextView tvFooterTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleUp, @NonNull View viewShadow, @NonNull View viewShadowUp) {
    this.rootView = rootView;
    this.barrierBottomBar = barrierBottomBar;
    this.clHeader = clHeader;
    this.ibBack = ibBack;
    this.llFooter = llFooter;
    this.rvDiscounts = rvDiscounts;
    this.tvFooterLink = tvFooterLink;
    this.tvFooterTitle = tvFooterTitle;
    this.tvTitle = tvTitle;
    this.tvTitleUp = tvTitleUp;
    this.viewShadow = viewShadow;
    this.viewShadowUp = viewShadowUp;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDiscountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDiscountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root; the
    // addView below runs only if attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_discounts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDiscountsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so none of these
      // ids may belong to the MotionLayout.
      id = R.id.barrierBottomBar;
      Barrier barrierBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomBar == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      // The RecyclerView is only located here; nothing in this binding sets an adapter or a layout
      // manager on it.
      id = R.id.rvDiscounts;
      RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      id = R.id.tvFooterLink;
      TextView tvFooterLink = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLink == null) {
        break missingId;
      }

      id = R.id.tvFooterTitle;
      TextView tvFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because tvTitleUp is checked after tvTitle, a layout missing both names tvTitle in the
      // exception.
      id = R.id.tvTitleUp;
      TextView tvTitleUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUp == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.viewShadowUp;
      View viewShadowUp = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowUp == null) {
        break missingId;
      }

      // The root passed to bind must be a MotionLayout; a plain ConstraintLayout fails this cast
      // with ClassCastException.
      return new MyDiscountsFragmentBinding((MotionLayout) rootView, barrierBottomBar, clHeader,
          ibBack, llFooter, rvDiscounts, tvFooterLink, tvFooterTitle, tvTitle, tvTitleUp, viewShadow,
          viewShadowUp);
    }
    // Reached only by a break, with id left at the first failed lookup and expanded to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
