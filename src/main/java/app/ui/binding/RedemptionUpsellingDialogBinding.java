/*
 * Binds the dialog_redemption_upselling layout: a ConstraintLayout root with a bottom container,
 * an apply button, a close icon, a RecyclerView of benefits, its title text and a shadow view. The
 * inflate overloads build the tree and pass it to bind. bind confirms all six children in order
 * before the private constructor stores them, so a returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedemptionUpsellingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field-to-id mapping: bottomView is bottom_view, applyButton is btn_apply_redemption, closeIcon
   * is iv_close, benefitsList is rv_benefits, listTitle is txt_list_title and shadowView is
   * viewShadow.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final TextView listTitle;

  /**
   * Typed as a plain View, so any widget type declared under viewShadow passes the lookup.
   */
  @NonNull
  public final View shadowView;

  private RedemptionUpsellingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull Button applyButton,
      @NonNull ImageView closeIcon, @NonNull RecyclerView benefitsList,
      @NonNull TextView listTitle, @NonNull View shadowView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.applyButton = applyButton;
    this.closeIcon = closeIcon;
    this.benefitsList = benefitsList;
    this.listTitle = listTitle;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedemptionUpsellingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedemptionUpsellingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the view is attached below only on request, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_redemption_upselling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedemptionUpsellingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups stop at the first null; without rv_benefits, for example, three views are found and
    // the block exits with id left at R.id.rv_benefits.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_apply_redemption;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
      if (benefitsList == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new RedemptionUpsellingDialogBinding((ConstraintLayout) rootView, bottomView,
          applyButton, closeIcon, benefitsList, listTitle, shadowView);
    }
    // Names the missing view in the NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
