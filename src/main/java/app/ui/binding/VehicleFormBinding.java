/*
 * Gives typed access to every view of the vehicle form screen inside a ConstraintLayout root. That
 * covers the continue and back controls, six text inputs with their seven TextInputLayout
 * wrappers, the GNC radio group, the guidelines, the car image and a nested error-state binding.
 * inflate builds the layout and calls bind. bind finds thirty children one after another, ordered
 * by their id names, and wraps the view with id pbNetworkError in an ErrorStateBinding. It returns
 * the full binding only when every lookup succeeds. Otherwise it throws, naming the first id it
 * did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.NoCursorEditText;

public final class VehicleFormBinding implements ViewBinding {
  /**
   * This is the view passed to bind. navigationView, below, is a different ConstraintLayout that
   * is found as a child by id.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout btnContinueContainer;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextInputEditText etBrand;

  @NonNull
  public final TextInputEditText etCil;

  @NonNull
  public final TextInputEditText etFechaModelo;

  @NonNull
  public final TextInputEditText etModel;

  @NonNull
  public final TextInputEditText etMotor;

  /**
   * Typed as the app's NoCursorEditText rather than TextInputEditText. The generic lookup result
   * is cast on assignment in bind, so an etPatente view of another class fails with a
   * ClassCastException.
   */
  @NonNull
  public final NoCursorEditText etPatente;

  @NonNull
  public final TextInputEditText etType;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ConstraintLayout navigationView;

  /**
   * This is a nested binding, not a view. It is built by ErrorStateBinding.bind from the child
   * with id pbNetworkError.
   */
  @NonNull
  public final ErrorStateBinding networkError;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgGnc;

  /**
   * Filled from the child whose id is shadowview.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextInputLayout tilBrand;

  @NonNull
  public final TextInputLayout tilCil;

  @NonNull
  public final TextInputLayout tilFechaModelo;

  @NonNull
  public final TextInputLayout tilModel;

  @NonNull
  public final TextInputLayout tilMotor;

  @NonNull
  public final TextInputLayout tilPatente;

  @NonNull
  public final TextInputLayout tilType;

  @NonNull
  public final TextView tvGnc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each argument in the field with the same name. Many parameters share a type: six
   * TextInputEditText, seven TextInputLayout and four TextView. Swapping two neighbours would
   * still compile and would only show up as the wrong view at runtime.
   */
  private VehicleFormBinding(@NonNull ConstraintLayout root, @NonNull Button btnContinue,
      @NonNull LinearLayout btnContinueContainer, @NonNull ImageView buttonBack,
      @NonNull TextInputEditText etBrand, @NonNull TextInputEditText etCil,
      @NonNull TextInputEditText etFechaModelo, @NonNull TextInputEditText etModel,
      @NonNull TextInputEditText etMotor, @NonNull NoCursorEditText etPatente,
      @NonNull TextInputEditText etType, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imgCar,
      @NonNull ConstraintLayout navigationView, @NonNull ErrorStateBinding networkError,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RadioGroup rgGnc,
      @NonNull View shadowView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextInputLayout tilBrand, @NonNull TextInputLayout tilCil,
      @NonNull TextInputLayout tilFechaModelo, @NonNull TextInputLayout tilModel,
      @NonNull TextInputLayout tilMotor, @NonNull TextInputLayout tilPatente,
      @NonNull TextInputLayout tilType, @NonNull TextView tvGnc, @NonNull TextView txtTitle) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.btnContinueContainer = btnContinueContainer;
    this.buttonBack = buttonBack;
    this.etBrand = etBrand;
    this.etCil = etCil;
    this.etFechaModelo = etFechaModelo;
    this.etModel = etModel;
    this.etMotor = etMotor;
    this.etPatente = etPatente;
    this.etType = etType;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgCar = imgCar;
    this.navigationView = navigationView;
    this.networkError = networkError;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgGnc = rgGnc;
    this.shadowView = shadowView;
    this.textView = textView;
    this.textView2 = textView2;
    this.tilBrand = tilBrand;
    this.tilCil = tilCil;
    this.tilFechaModelo = tilFechaModelo;
    this.tilModel = tilModel;
    this.tilMotor = tilMotor;
    this.tilPatente = tilPatente;
    this.tilType = tilType;
    this.tvGnc = tvGnc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VehicleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the form with no parent, so the root's layout_ attributes produce no layout
    // parameters until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which places the root after the parent's existing children. A
    // true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_vehicle_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in the sort order of their id names by character code, with capitals before
    // underscores. For example, btnContinue comes before btn_continue_container, and tilModel
    // comes before tvGnc. If both tilModel and tvGnc were missing, only tilModel would be
    // reported, because the break leaves the block at the first failure.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_container;
      LinearLayout btnContinueContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueContainer == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.etBrand;
      TextInputEditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etCil;
      TextInputEditText etCil = ViewBindings.findChildViewById(rootView, id);
      if (etCil == null) {
        break missingId;
      }

      id = R.id.etFechaModelo;
      TextInputEditText etFechaModelo = ViewBindings.findChildViewById(rootView, id);
      if (etFechaModelo == null) {
        break missingId;
      }

      id = R.id.etModel;
      TextInputEditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.etMotor;
      TextInputEditText etMotor = ViewBindings.findChildViewById(rootView, id);
      if (etMotor == null) {
        break missingId;
      }

      id = R.id.etPatente;
      NoCursorEditText etPatente = ViewBindings.findChildViewById(rootView, id);
      if (etPatente == null) {
        break missingId;
      }

      id = R.id.etType;
      TextInputEditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      ConstraintLayout navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The include must exist before ErrorStateBinding.bind runs, so an absent include is
      // reported here as pbNetworkError. An exception raised inside the nested bind propagates as
      // is, without this method's message.
      id = R.id.pbNetworkError;
      View pbNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (pbNetworkError == null) {
        break missingId;
      }
      // Only the nested binding is kept. The included view itself is not stored in any field of
      // this class.
      ErrorStateBinding networkError = ErrorStateBinding.bind(pbNetworkError);

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgGnc;
      RadioGroup rgGnc = ViewBindings.findChildViewById(rootView, id);
      if (rgGnc == null) {
        break missingId;
      }

      // The local variable keeps the spelling of the id. It is passed into the shadowView
      // parameter at the return below.
      id = R.id.shadowview;
      View shadowview = ViewBindings.findChildViewById(rootView, id);
      if (shadowview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tilBrand;
      TextInputLayout tilBrand = ViewBindings.findChildViewById(rootView, id);
      if (tilBrand == null) {
        break missingId;
      }

      id = R.id.tilCil;
      TextInputLayout tilCil = ViewBindings.findChildViewById(rootView, id);
      if (tilCil == null) {
        break missingId;
      }

      id = R.id.tilFechaModelo;
      TextInputLayout tilFechaModelo = ViewBindings.findChildViewById(rootView, id);
      if (tilFechaModelo == null) {
        break missingId;
      }

      id = R.id.tilModel;
      TextInputLayout tilModel = ViewBindings.findChildViewById(rootView, id);
      if (tilModel == null) {
        break missingId;
      }

      id = R.id.tilMotor;
      TextInputLayout tilMotor = ViewBindings.findChildViewById(rootView, id);
      if (tilMotor == null) {
        break missingId;
      }

      id = R.id.tilPatente;
      TextInputLayout tilPatente = ViewBindings.findChildViewById(rootView, id);
      if (tilPatente == null) {
        break missingId;
      }

      id = R.id.tilType;
      TextInputLayout tilType = ViewBindings.findChildViewById(rootView, id);
      if (tilType == null) {
        break missingId;
      }

      id = R.id.tvGnc;
      TextView tvGnc = ViewBindings.findChildViewById(rootView, id);
      if (tvGnc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // except that the root comes first. Reaching this line means all thirty lookups returned a
      // view and the nested binding was built.
      return new VehicleFormBinding((ConstraintLayout) rootView, btnContinue,
          btnContinueContainer, buttonBack, etBrand, etCil, etFechaModelo, etModel, etMotor,
          etPatente, etType, guidelineEnd, guidelineStart, imgCar, navigationView, networkError,
          rbNo, rbYes, rgGnc, shadowview, textView, textView2, tilBrand, tilCil, tilFechaModelo,
          tilModel, tilMotor, tilPatente, tilType, tvGnc, txtTitle);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, a form
    // without etMotor stops after etModel, and the message ends with the full resource name of
    // etMotor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
