/*
 * Holds typed references to the views of the dialog_picture_indications layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind finds each required child by id in a fixed order, wraps the included loading block
 * in its own LoadingAccumulationBinding, and passes everything to the private constructor. A
 * missing id stops the lookup and throws, so a returned instance always has all seventeen public
 * fields filled. The fields are final, so one instance stays tied to one inflated view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPictureIndicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomConstraintError;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseToast;

  @NonNull
  public final Button btnUnderstood;

  @NonNull
  public final ConstraintLayout containerBottom;

  /**
   * A nested binding rather than a plain view: its root is the view found under
   * container_loading_accumulation, and its own fields reach the views inside that block.
   */
  @NonNull
  public final LoadingAccumulationBinding containerLoadingAccumulation;

  @NonNull
  public final TextView dlgTitle;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView lblTryAgain;

  @NonNull
  public final RecyclerView rvIndications;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView txtDelivered;

  @NonNull
  public final TextView txtRenaperUnidentifiedError;

  @NonNull
  public final ConstraintLayout unidentifiedErrorView;

  @NonNull
  public final ConstraintLayout vgCheckAnimView;

  /**
   * Private, so instances come only from bind or the inflate overloads, which check every argument
   * for null before calling it.
   */
  private DialogPictureIndicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomConstraintError, @NonNull View bottomView,
      @NonNull ImageView btnBack, @NonNull ImageView btnCloseToast, @NonNull Button btnUnderstood,
      @NonNull ConstraintLayout containerBottom,
      @NonNull LoadingAccumulationBinding containerLoadingAccumulation,
      @NonNull TextView dlgTitle, @NonNull ImageButton ibClose, @NonNull ImageView imgCheck,
      @NonNull TextView lblTryAgain, @NonNull RecyclerView rvIndications,
      @NonNull ConstraintLayout topView, @NonNull TextView txtDelivered,
      @NonNull TextView txtRenaperUnidentifiedError,
      @NonNull ConstraintLayout unidentifiedErrorView,
      @NonNull ConstraintLayout vgCheckAnimView) {
    this.rootView = rootView;
    this.bottomConstraintError = bottomConstraintError;
    this.bottomView = bottomView;
    this.btnBack = btnBack;
    this.btnCloseToast = btnCloseToast;
    this.btnUnderstood = btnUnderstood;
    this.containerBottom = containerBottom;
    this.containerLoadingAccumulation = containerLoadingAccumulation;
    this.dlgTitle = dlgTitle;
    this.ibClose = ibClose;
    this.imgCheck = imgCheck;
    this.lblTryAgain = lblTryAgain;
    this.rvIndications = rvIndications;
    this.topView = topView;
    this.txtDelivered = txtDelivered;
    this.txtRenaperUnidentifiedError = txtRenaperUnidentifiedError;
    this.unidentifiedErrorView = unidentifiedErrorView;
    this.vgCheckAnimView = vgCheckAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureIndicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is left unattached, so the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureIndicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // root is the layout itself and not the parent. A given parent only supplies layout params,
    // and attaching happens below through addView.
    View root = inflater.inflate(R.layout.dialog_picture_indications, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureIndicationsBinding bind(@NonNull View rootView) {
    // Set before each search, so when a break leaves the block it holds the first id that was not
    // found.
    int id;
    // Labelled block: every failed lookup breaks to the throw below, and only the return at its
    // end leaves normally.
    missingId: {
      id = R.id.bottom_constraint_error;
      // The generic result is cast to the declared type. A view with this id but of another class
      // therefore fails with ClassCastException, not with a null.
      Guideline bottomConstraintError = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintError == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Order decides which id is reported: if both btn_back and img_check were absent, the
      // message names btn_back because it is checked first.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close_toast;
      ImageView btnCloseToast = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseToast == null) {
        break missingId;
      }

      id = R.id.btn_understood;
      Button btnUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstood == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_loading_accumulation;
      View containerLoadingAccumulation = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadingAccumulation == null) {
        break missingId;
      }
      // The included layout's bind may throw for a view missing inside that block. This runs
      // before the later ids here are checked, so that error would be reported first.
      LoadingAccumulationBinding binding_containerLoadingAccumulation = LoadingAccumulationBinding.bind(containerLoadingAccumulation);

      id = R.id.dlg_title;
      TextView dlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgTitle == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.lbl_try_again;
      TextView lblTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (lblTryAgain == null) {
        break missingId;
      }

      id = R.id.rv_indications;
      RecyclerView rvIndications = ViewBindings.findChildViewById(rootView, id);
      if (rvIndications == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The field is txtDelivered, but the id searched is txt_delivered_1.
      id = R.id.txt_delivered_1;
      TextView txtDelivered = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivered == null) {
        break missingId;
      }

      id = R.id.txt_renaper_unidentified_error;
      TextView txtRenaperUnidentifiedError = ViewBindings.findChildViewById(rootView, id);
      if (txtRenaperUnidentifiedError == null) {
        break missingId;
      }

      id = R.id.unidentified_error_view;
      ConstraintLayout unidentifiedErrorView = ViewBindings.findChildViewById(rootView, id);
      if (unidentifiedErrorView == null) {
        break missingId;
      }

      id = R.id.vg_check_anim_view;
      ConstraintLayout vgCheckAnimView = ViewBindings.findChildViewById(rootView, id);
      if (vgCheckAnimView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogPictureIndicationsBinding((ConstraintLayout) rootView,
          bottomConstraintError, bottomView, btnBack, btnCloseToast, btnUnderstood, containerBottom,
          binding_containerLoadingAccumulation, dlgTitle, ibClose, imgCheck, lblTryAgain,
          rvIndications, topView, txtDelivered, txtRenaperUnidentifiedError, unidentifiedErrorView,
          vgCheckAnimView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the
    // NullPointerException message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
