/*
 * Binds the signup validation fragment, whose root is a ScrollView. It holds four EditTexts named
 * edFirstDigit through edFourthDigit, a confirm button, text views for a message and an error, an
 * image, an input LinearLayout and several plain Views. inflate creates the tree and passes its
 * root to bind. bind finds each child by ID and then calls the private constructor, whose
 * positional arguments must follow the field order. A missing child stops binding with a
 * NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Holds typed references to the views of fragment_signup_peldavel_validation. The root is a
 * ScrollView, and all thirteen child fields are non-null after bind.
 */
public final class SignupPeldavelValidationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The digit fields are declared and looked up as first, fourth, second, third, not in digit
   * order. Because all four are EditText, swapping two of them in the constructor call would
   * compile without any warning.
   */
  @NonNull
  public final EditText edFirstDigit;

  @NonNull
  public final EditText edFourthDigit;

  @NonNull
  public final EditText edSecondDigit;

  @NonNull
  public final EditText edThirdDigit;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final ImageView imgCardServclub;

  @NonNull
  public final View middleBar;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final LinearLayout vgInputs;

  @NonNull
  public final View viewBgBlue;

  @NonNull
  public final View viewBgGray;

  @NonNull
  public final View viewCenter;

  /**
   * Several parameters share a type: four EditTexts, four Views and two AppCompatTextViews. A
   * misplaced argument is therefore not caught by type checks.
   */
  private SignupPeldavelValidationBinding(@NonNull ScrollView rootView,
      @NonNull Button btnConfirm, @NonNull EditText edFirstDigit, @NonNull EditText edFourthDigit,
      @NonNull EditText edSecondDigit, @NonNull EditText edThirdDigit,
      @NonNull AppCompatTextView errorMessage, @NonNull ImageView imgCardServclub,
      @NonNull View middleBar, @NonNull AppCompatTextView txtMessage,
      @NonNull LinearLayout vgInputs, @NonNull View viewBgBlue, @NonNull View viewBgGray,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edFirstDigit = edFirstDigit;
    this.edFourthDigit = edFourthDigit;
    this.edSecondDigit = edSecondDigit;
    this.edThirdDigit = edThirdDigit;
    this.errorMessage = errorMessage;
    this.imgCardServclub = imgCardServclub;
    this.middleBar = middleBar;
    this.txtMessage = txtMessage;
    this.vgInputs = vgInputs;
    this.viewBgBlue = viewBgBlue;
    this.viewBgGray = viewBgGray;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupPeldavelValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is neither sized against a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupPeldavelValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so parent only supplies layout parameters. The
    // explicit addView below runs only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup_peldavel_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupPeldavelValidationBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order. Each null result breaks straight to the error path with
    // id still set to that lookup's ID, so only the first absent view is named.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ed_first_digit;
      EditText edFirstDigit = ViewBindings.findChildViewById(rootView, R.id.ed_first_digit);
      if (edFirstDigit == null) {
        break missingId;
      }

      id = R.id.ed_fourth_digit;
      EditText edFourthDigit = ViewBindings.findChildViewById(rootView, R.id.ed_fourth_digit);
      if (edFourthDigit == null) {
        break missingId;
      }

      id = R.id.ed_second_digit;
      EditText edSecondDigit = ViewBindings.findChildViewById(rootView, R.id.ed_second_digit);
      if (edSecondDigit == null) {
        break missingId;
      }

      id = R.id.ed_third_digit;
      EditText edThirdDigit = ViewBindings.findChildViewById(rootView, R.id.ed_third_digit);
      if (edThirdDigit == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, R.id.errorMessage);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.imgCardServclub;
      ImageView imgCardServclub = ViewBindings.findChildViewById(rootView, R.id.imgCardServclub);
      if (imgCardServclub == null) {
        break missingId;
      }

      // findChildViewById searches only under this root. IDs such as middleBar and txtMessage,
      // which also appear in MaintenanceModeBinding's lookups, therefore resolve against this
      // layout alone.
      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, R.id.middleBar);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txtMessage);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.vg_inputs;
      LinearLayout vgInputs = ViewBindings.findChildViewById(rootView, R.id.vg_inputs);
      if (vgInputs == null) {
        break missingId;
      }

      id = R.id.viewBgBlue;
      View viewBgBlue = ViewBindings.findChildViewById(rootView, R.id.viewBgBlue);
      if (viewBgBlue == null) {
        break missingId;
      }

      id = R.id.viewBgGray;
      View viewBgGray = ViewBindings.findChildViewById(rootView, R.id.viewBgGray);
      if (viewBgGray == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, R.id.viewCenter);
      if (viewCenter == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup succeeds. A root of another type that
      // contains all thirteen children fails here with ClassCastException.
      return new SignupPeldavelValidationBinding((ScrollView) rootView, btnConfirm, edFirstDigit,
          edFourthDigit, edSecondDigit, edThirdDigit, errorMessage, imgCardServclub, middleBar,
          txtMessage, vgInputs, viewBgBlue, viewBgGray, viewCenter);
    }
    // getResourceName turns the stored numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
