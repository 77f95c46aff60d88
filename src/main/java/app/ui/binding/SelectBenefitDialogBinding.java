/*
 * Gives typed access to the views of the dialog_full_select_benefit layout. Both inflate overloads
 * build the tree and pass its root to bind. bind finds six children by ID in a fixed order and
 * passes them, with the root, to the private constructor. bind only returns a binding once every
 * child is present, so each public field is set once and is never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class SelectBenefitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnApplyRedemption;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final ConstraintLayout dlgView;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView txtSelectBenefitTitle;

  private SelectBenefitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull Button btnApplyRedemption,
      @NonNull ImageView btnCloseDialog, @NonNull ConstraintLayout dlgView,
      @NonNull RecyclerView rvBenefits, @NonNull TextView txtSelectBenefitTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnApplyRedemption = btnApplyRedemption;
    this.btnCloseDialog = btnCloseDialog;
    this.dlgView = dlgView;
    this.rvBenefits = rvBenefits;
    this.txtSelectBenefitTitle = txtSelectBenefitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBenefitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBenefitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_full_select_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBenefitDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById's generic result is cast to the declared type on assignment, so a view
      // of another class under this ID throws ClassCastException rather than returning null.
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_apply_redemption;
      Button btnApplyRedemption = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyRedemption == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.dlg_view;
      // dlgView and bottomView are ConstraintLayouts found below the root; the root itself is a
      // separate ConstraintLayout, held privately and returned by getRoot.
      ConstraintLayout dlgView = ViewBindings.findChildViewById(rootView, id);
      if (dlgView == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.txt_select_benefit_title;
      TextView txtSelectBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectBenefitTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other type fails here even though every
      // child lookup succeeded.
      return new SelectBenefitDialogBinding((ConstraintLayout) rootView, bottomView,
          btnApplyRedemption, btnCloseDialog, dlgView, rvBenefits, txtSelectBenefitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
