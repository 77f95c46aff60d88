/*
 * Binds the views of the activity_boxes_turn_help layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads end in bind. bind resolves thirteen child
 * ids under the given root in a fixed order and calls the private constructor only after every one
 * is found. The first id that finds nothing stops the walk, and its resource name goes into a
 * NullPointerException, so a partly bound instance never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BoxesTurnHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnCallHelp;

  @NonNull
  public final CardView btnCancelTurn;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivChevron2;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView txtAskingHelp;

  @NonNull
  public final TextView txtCallBoxes;

  @NonNull
  public final TextView txtCancelTurn;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final ConstraintLayout vgCheckAnimView;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling this.
   */
  private BoxesTurnHelpBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnCallHelp,
      @NonNull CardView btnCancelTurn, @NonNull ConstraintLayout headerView,
      @NonNull ImageView imgCheck, @NonNull ImageView ivBack, @NonNull ImageView ivChevron,
      @NonNull ImageView ivChevron2, @NonNull TextView tvTopTitle, @NonNull TextView txtAskingHelp,
      @NonNull TextView txtCallBoxes, @NonNull TextView txtCancelTurn, @NonNull TextView txtCheck,
      @NonNull ConstraintLayout vgCheckAnimView) {
    this.rootView = rootView;
    this.btnCallHelp = btnCallHelp;
    this.btnCancelTurn = btnCancelTurn;
    this.headerView = headerView;
    this.imgCheck = imgCheck;
    this.ivBack = ivBack;
    this.ivChevron = ivChevron;
    this.ivChevron2 = ivChevron2;
    this.tvTopTitle = tvTopTitle;
    this.txtAskingHelp = txtAskingHelp;
    this.txtCallBoxes = txtCallBoxes;
    this.txtCancelTurn = txtCancelTurn;
    this.txtCheck = txtCheck;
    this.vgCheckAnimView = vgCheckAnimView;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are not applied and the view is returned detached.
   */
  @NonNull
  public static BoxesTurnHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxesTurnHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params for the parent's
    // type but still return the layout root; attaching is done by hand below. If attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_boxes_turn_help, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a missing view throws with the root already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout. Checks run in the order written: if
   * both img_check and ivBack are absent, the error names img_check, since the walk stops there.
   */
  @NonNull
  public static BoxesTurnHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_call_help;
      CardView btnCallHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnCallHelp == null) {
        break missingId;
      }

      id = R.id.btn_cancel_turn;
      CardView btnCancelTurn = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTurn == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_chevron_2;
      ImageView ivChevron2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron2 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.txt_asking_help;
      TextView txtAskingHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtAskingHelp == null) {
        break missingId;
      }

      id = R.id.txt_call_boxes;
      TextView txtCallBoxes = ViewBindings.findChildViewById(rootView, id);
      if (txtCallBoxes == null) {
        break missingId;
      }

      id = R.id.txt_cancel_turn;
      TextView txtCancelTurn = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelTurn == null) {
        break missingId;
      }

      id = R.id.txt_check;
      TextView txtCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.vg_check_anim_view;
      ConstraintLayout vgCheckAnimView = ViewBindings.findChildViewById(rootView, id);
      if (vgCheckAnimView == null) {
        break missingId;
      }

      // The cast comes only after all thirteen lookups succeed, so a root of another type that
      // holds every id fails here with ClassCastException instead of the missing-view error.
      return new BoxesTurnHelpBinding((ConstraintLayout) rootView, btnCallHelp, btnCancelTurn,
          headerView, imgCheck, ivBack, ivChevron, ivChevron2, tvTopTitle, txtAskingHelp,
          txtCallBoxes, txtCancelTurn, txtCheck, vgCheckAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
