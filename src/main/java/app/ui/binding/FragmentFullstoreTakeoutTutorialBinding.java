/*
 * Binds a layout with a ConstraintLayout root and sixteen children: two nested ConstraintLayouts,
 * a Button, six ImageViews, a ScrollView and six TextViews. inflate reads the layout and hands its
 * root to bind. bind checks the sixteen ids one after another in a fixed order. It returns the
 * binding only when every lookup succeeds. Otherwise the first failed lookup ends the search, and
 * bind throws NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFullstoreTakeoutTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two nested ConstraintLayouts, with headerView; both are found by id and are separate
   * from the root.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnStartOrder;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView icN1;

  @NonNull
  public final ImageView icN2;

  @NonNull
  public final ImageView icN3;

  @NonNull
  public final ImageView icPediretiraTutorial;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ScrollView found by id; it is exposed directly, so callers can scroll it or read its scroll
   * position.
   */
  @NonNull
  public final ScrollView scrolleableView;

  /**
   * An ImageView, not a layout, despite the View suffix shared with bottomView and headerView.
   */
  @NonNull
  public final ImageView topView;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView txtPediretiraTutoSubtitle;

  @NonNull
  public final TextView txtPediretiraTutoTitle;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  /**
   * Takes every view as an argument and only stores it; all checks happen in bind before this is
   * called.
   */
  private FragmentFullstoreTakeoutTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull Button btnStartOrder,
      @NonNull ConstraintLayout headerView, @NonNull ImageView icN1, @NonNull ImageView icN2,
      @NonNull ImageView icN3, @NonNull ImageView icPediretiraTutorial, @NonNull ImageView ivBack,
      @NonNull ScrollView scrolleableView, @NonNull ImageView topView,
      @NonNull TextView tvTopTitle, @NonNull TextView txtPediretiraTutoSubtitle,
      @NonNull TextView txtPediretiraTutoTitle, @NonNull TextView txtStep1,
      @NonNull TextView txtStep2, @NonNull TextView txtStep3) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnStartOrder = btnStartOrder;
    this.headerView = headerView;
    this.icN1 = icN1;
    this.icN2 = icN2;
    this.icN3 = icN3;
    this.icPediretiraTutorial = icPediretiraTutorial;
    this.ivBack = ivBack;
    this.scrolleableView = scrolleableView;
    this.topView = topView;
    this.tvTopTitle = tvTopTitle;
    this.txtPediretiraTutoSubtitle = txtPediretiraTutoSubtitle;
    this.txtPediretiraTutoTitle = txtPediretiraTutoTitle;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullstoreTakeoutTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullstoreTakeoutTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a true attachToParent adds the root by hand and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fullstore_takeout_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullstoreTakeoutTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The sixteen lookups run from bottom_view to txt_step_3 and stop at the first miss. For
    // example, if ic_n_2 and txt_step_1 are both absent, id is left at R.id.ic_n_2 when the block
    // is left, and only that name appears in the exception.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_start_order;
      Button btnStartOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOrder == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The three numbered icons are looked up as separate ids, so each must be present on its
      // own; finding ic_n_1 says nothing about ic_n_2 or ic_n_3.
      id = R.id.ic_n_1;
      ImageView icN1 = ViewBindings.findChildViewById(rootView, id);
      if (icN1 == null) {
        break missingId;
      }

      id = R.id.ic_n_2;
      ImageView icN2 = ViewBindings.findChildViewById(rootView, id);
      if (icN2 == null) {
        break missingId;
      }

      id = R.id.ic_n_3;
      ImageView icN3 = ViewBindings.findChildViewById(rootView, id);
      if (icN3 == null) {
        break missingId;
      }

      id = R.id.ic_pediretira_tutorial;
      ImageView icPediretiraTutorial = ViewBindings.findChildViewById(rootView, id);
      if (icPediretiraTutorial == null) {
        break missingId;
      }

      // This id and tvTopTitle below are written in camel case while the rest use underscores.
      // Each lookup needs the exact name the layout declares.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scrolleable_view;
      ScrollView scrolleableView = ViewBindings.findChildViewById(rootView, id);
      if (scrolleableView == null) {
        break missingId;
      }

      id = R.id.top_view;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.txt_pediretira_tuto_subtitle;
      TextView txtPediretiraTutoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPediretiraTutoSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_pediretira_tuto_title;
      TextView txtPediretiraTutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPediretiraTutoTitle == null) {
        break missingId;
      }

      // The three step texts follow the same pattern as the icons, one id each, in order 1, 2, 3.
      id = R.id.txt_step_1;
      TextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = R.id.txt_step_2;
      TextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = R.id.txt_step_3;
      TextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every final field of the returned
      // binding holds a view.
      return new FragmentFullstoreTakeoutTutorialBinding((ConstraintLayout) rootView, bottomView,
          btnStartOrder, headerView, icN1, icN2, icN3, icPediretiraTutorial, ivBack,
          scrolleableView, topView, tvTopTitle, txtPediretiraTutoSubtitle, txtPediretiraTutoTitle,
          txtStep1, txtStep2, txtStep3);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
