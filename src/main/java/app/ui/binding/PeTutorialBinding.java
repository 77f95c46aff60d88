/*
 * Wraps an existing view tree whose root is a ConstraintLayout, giving named access to the
 * tutorial button, info floating action button, tutorial image, left and right arrows, the
 * tutorial containers and the title and description text. There is no inflate method, so the
 * caller supplies an already built tree to bind. bind looks up each view by ID in a fixed order
 * and builds the instance only once all are found. The first missing ID ends the lookup with an
 * exception that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alretia.jpm.R;

public final class PeTutorialBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Filled from the view with ID btnPeTutorial. The field name and the ID differ, so layout edits
   * must keep that ID.
   */
  @NonNull
  public final android.widget.TextView btnTutorial;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMyInfo;

  @NonNull
  public final android.widget.ImageView imgTutor;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout peAllTutorial;

  /**
   * Bound to ID pe_arrow_lefth. This field and that ID must change together.
   */
  @NonNull
  public final android.widget.ImageView peArrowLeft;

  @NonNull
  public final android.widget.ImageView peArrowRight;

  @NonNull
  public final android.widget.LinearLayout peArrows;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout peBoxTutorial;

  /**
   * The root itself under a second name. bind casts it instead of looking it up.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView txtPeTutorTitle;

  @NonNull
  public final android.widget.TextView txtTutorDesc;

  private PeTutorialBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView btnTutorial,
      @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fabMyInfo,
      @NonNull android.widget.ImageView imgTutor,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout peAllTutorial,
      @NonNull android.widget.ImageView peArrowLeft, @NonNull android.widget.ImageView peArrowRight,
      @NonNull android.widget.LinearLayout peArrows,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout peBoxTutorial,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull android.widget.TextView txtPeTutorTitle, @NonNull android.widget.TextView txtTutorDesc) {
    this.rootView = rootView;
    this.btnTutorial = btnTutorial;
    this.fabMyInfo = fabMyInfo;
    this.imgTutor = imgTutor;
    this.peAllTutorial = peAllTutorial;
    this.peArrowLeft = peArrowLeft;
    this.peArrowRight = peArrowRight;
    this.peArrows = peArrows;
    this.peBoxTutorial = peBoxTutorial;
    this.rootLayout = rootLayout;
    this.txtPeTutorTitle = txtPeTutorTitle;
    this.txtTutorDesc = txtTutorDesc;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step assigns id before searching, and a null result breaks out of the labeled block to
   * the throw at the end.
   */
  @NonNull
  public static PeTutorialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPeTutorial;
      TextView btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.fabMyInfo;
      FloatingActionButton fabMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (fabMyInfo == null) {
        break missingId;
      }

      id = R.id.img_tutor;
      ImageView imgTutor = ViewBindings.findChildViewById(rootView, id);
      if (imgTutor == null) {
        break missingId;
      }

      id = R.id.pe_all_tutorial;
      ConstraintLayout peAllTutorial = ViewBindings.findChildViewById(rootView, id);
      if (peAllTutorial == null) {
        break missingId;
      }

      id = R.id.pe_arrow_lefth;
      ImageView peArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (peArrowLeft == null) {
        break missingId;
      }

      id = R.id.pe_arrow_right;
      ImageView peArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (peArrowRight == null) {
        break missingId;
      }

      id = R.id.pe_arrows;
      LinearLayout peArrows = ViewBindings.findChildViewById(rootView, id);
      if (peArrows == null) {
        break missingId;
      }

      id = R.id.pe_box_tutorial;
      ConstraintLayout peBoxTutorial = ViewBindings.findChildViewById(rootView, id);
      if (peBoxTutorial == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before txt_pe_tutor_title and txt_tutor_desc are checked, so a missing
      // title or description is not reported in that case.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_pe_tutor_title;
      TextView txtPeTutorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPeTutorTitle == null) {
        break missingId;
      }

      id = R.id.txt_tutor_desc;
      TextView txtTutorDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTutorDesc == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and rootView and rootLayout receive the same
      // object.
      return new PeTutorialBinding((ConstraintLayout) rootView, btnTutorial, fabMyInfo, imgTutor,
          peAllTutorial, peArrowLeft, peArrowRight, peArrows, peBoxTutorial, rootLayout,
          txtPeTutorTitle, txtTutorDesc);
    }
    // For example, if only txt_tutor_desc is absent, every earlier lookup passes, id ends as
    // R.id.txt_tutor_desc, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
