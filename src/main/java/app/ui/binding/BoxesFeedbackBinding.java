/*
 * Holds typed references to the views of the activity_boxes_feedback layout, whose root is a
 * MotionLayout. Callers either use an inflate overload, which builds the view tree and then
 * delegates to bind, or pass an already inflated tree straight to bind. bind resolves each
 * required child by ID in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. Once built, every field is final
 * and points into the same view tree that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

@SuppressWarnings("ALL")
public final class BoxesFeedbackBinding implements ViewBinding {
  /**
   * The inflated root; the motionLayout field below holds this same object, because bind casts
   * rootView for both.
   */
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final Guideline bottomCheckGuideline;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout dtlHeaderView;

  @NonNull
  public final ImageView icBoxDate;

  @NonNull
  public final ImageView icBoxService;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icMarker;

  @NonNull
  public final ImageView icPlayero;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCheck2;

  @NonNull
  public final TextView lblSelectedBox;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ScrollView scrlBoxDtl;

  @NonNull
  public final TextView txtBoxDate;

  @NonNull
  public final TextView txtBoxHour;

  @NonNull
  public final TextView txtBoxService;

  @NonNull
  public final TextView txtBoxServiceDescrp;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final TextView txtCheck2;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtDetailDescr;

  @NonNull
  public final TextView txtSelectedBox;

  @NonNull
  public final ConstraintLayout vgCheckAnimView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private BoxesFeedbackBinding(@NonNull MotionLayout rootView,
      @NonNull Guideline bottomCheckGuideline, @NonNull TextView btnHelp, @NonNull View divider1,
      @NonNull View divider2, @NonNull ConstraintLayout dtlHeaderView, @NonNull ImageView icBoxDate,
      @NonNull ImageView icBoxService, @NonNull ImageView icClose, @NonNull ImageView icMarker,
      @NonNull ImageView icPlayero, @NonNull ImageView imgCheck, @NonNull ImageView imgCheck2,
      @NonNull TextView lblSelectedBox, @NonNull MotionLayout motionLayout,
      @NonNull ScrollView scrlBoxDtl, @NonNull TextView txtBoxDate, @NonNull TextView txtBoxHour,
      @NonNull TextView txtBoxService, @NonNull TextView txtBoxServiceDescrp,
      @NonNull TextView txtCheck, @NonNull TextView txtCheck2, @NonNull TextView txtDetail,
      @NonNull TextView txtDetailDescr, @NonNull TextView txtSelectedBox,
      @NonNull ConstraintLayout vgCheckAnimView) {
    this.root = rootView;
    this.bottomCheckGuideline = bottomCheckGuideline;
    this.btnHelp = btnHelp;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dtlHeaderView = dtlHeaderView;
    this.icBoxDate = icBoxDate;
    this.icBoxService = icBoxService;
    this.icClose = icClose;
    this.icMarker = icMarker;
    this.icPlayero = icPlayero;
    this.imgCheck = imgCheck;
    this.imgCheck2 = imgCheck2;
    this.lblSelectedBox = lblSelectedBox;
    this.motionLayout = motionLayout;
    this.scrlBoxDtl = scrlBoxDtl;
    this.txtBoxDate = txtBoxDate;
    this.txtBoxHour = txtBoxHour;
    this.txtBoxService = txtBoxService;
    this.txtBoxServiceDescrp = txtBoxServiceDescrp;
    this.txtCheck = txtCheck;
    this.txtCheck2 = txtCheck2;
    this.txtDetail = txtDetail;
    this.txtDetailDescr = txtDetailDescr;
    this.txtSelectedBox = txtSelectedBox;
    this.vgCheckAnimView = vgCheckAnimView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload with no parent, so the returned root is attached to no view group and the
   * caller must place it.
   */
  @NonNull
  public static BoxesFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxesFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the explicit addView below does the attaching. Inflating with true would
    // return the parent rather than this layout's root, and bind expects the layout's own root.
    View root = inflater.inflate(R.layout.activity_boxes_feedback, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxesFeedbackBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // Each lookup stores its ID before searching, and a failed search breaks out of this labelled
    // block. Success returns from inside the block, so the code after it runs only for a missing
    // view. For example, if dtl_header_view is absent, id still holds R.id.dtl_header_view at the
    // break and the exception names that ID.
    missingId: {
      id = R.id.bottom_check_guideline;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the ID; null is the only failure this block checks.
      Guideline bottomCheckGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomCheckGuideline == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dtl_header_view;
      ConstraintLayout dtlHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (dtlHeaderView == null) {
        break missingId;
      }

      id = R.id.ic_box_date;
      ImageView icBoxDate = ViewBindings.findChildViewById(rootView, id);
      if (icBoxDate == null) {
        break missingId;
      }

      id = R.id.ic_box_service;
      ImageView icBoxService = ViewBindings.findChildViewById(rootView, id);
      if (icBoxService == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_marker;
      ImageView icMarker = ViewBindings.findChildViewById(rootView, id);
      if (icMarker == null) {
        break missingId;
      }

      id = R.id.ic_playero;
      ImageView icPlayero = ViewBindings.findChildViewById(rootView, id);
      if (icPlayero == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_check_2;
      ImageView imgCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck2 == null) {
        break missingId;
      }

      id = R.id.lbl_selected_box;
      TextView lblSelectedBox = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectedBox == null) {
        break missingId;
      }

      // The MotionLayout is the root itself, so no lookup is needed. A root of any other type
      // fails here with ClassCastException before scrl_box_dtl and the later views are looked up.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.scrl_box_dtl;
      ScrollView scrlBoxDtl = ViewBindings.findChildViewById(rootView, id);
      if (scrlBoxDtl == null) {
        break missingId;
      }

      id = R.id.txt_box_date;
      TextView txtBoxDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxDate == null) {
        break missingId;
      }

      id = R.id.txt_box_hour;
      TextView txtBoxHour = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxHour == null) {
        break missingId;
      }

      id = R.id.txt_box_service;
      TextView txtBoxService = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxService == null) {
        break missingId;
      }

      id = R.id.txt_box_service_descrp;
      TextView txtBoxServiceDescrp = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxServiceDescrp == null) {
        break missingId;
      }

      id = R.id.txt_check;
      TextView txtCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.txt_check_2;
      TextView txtCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck2 == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_detail_descr;
      TextView txtDetailDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailDescr == null) {
        break missingId;
      }

      id = R.id.txt_selected_box;
      TextView txtSelectedBox = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedBox == null) {
        break missingId;
      }

      id = R.id.vg_check_anim_view;
      ConstraintLayout vgCheckAnimView = ViewBindings.findChildViewById(rootView, id);
      if (vgCheckAnimView == null) {
        break missingId;
      }

      // Reached only after all 24 lookups found a view. The root is cast again and passed both as
      // the private root and as motionLayout, so those two fields always hold the same view.
      return new BoxesFeedbackBinding((MotionLayout) rootView, bottomCheckGuideline, btnHelp,
          divider1, divider2, dtlHeaderView, icBoxDate, icBoxService, icClose, icMarker, icPlayero,
          imgCheck, imgCheck2, lblSelectedBox, motionLayout, scrlBoxDtl, txtBoxDate, txtBoxHour,
          txtBoxService, txtBoxServiceDescrp, txtCheck, txtCheck2, txtDetail, txtDetailDescr,
          txtSelectedBox, vgCheckAnimView);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message names an ID such as btn_help instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here retries or falls back, so a mismatch between the layout and this binding
    // surfaces to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
