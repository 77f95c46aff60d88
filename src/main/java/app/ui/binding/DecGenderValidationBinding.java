/*
 * Binds the views of R.layout.fragment_dec_gender_validation, a ScrollView holding a button, a
 * close button, a RadioGroup, three radio buttons and a header text. The inflate overloads inflate
 * the layout, optionally attach it to a parent, and pass the root to bind. bind finds all seven
 * views in a fixed order and casts the root to ScrollView. If any view is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DecGenderValidationBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ScrollView, which getRoot returns.
   */
  private final ScrollView rootView;

  public final Button btnTakePicture;

  public final ImageButton ibClose;

  public final RadioButton rbFemale;

  public final RadioButton rbMale;

  public final RadioButton rbOther;

  /**
   * The group and its buttons are looked up independently. bind does not check that rbF, rbM and
   * rbX actually sit inside rgGender.
   */
  public final RadioGroup rgGender;

  public final TextView tvHeaderText;

  private DecGenderValidationBinding(ScrollView rootView, Button btnTakePicture,
      ImageButton ibClose, RadioButton rbFemale, RadioButton rbMale,
      RadioButton rbOther, RadioGroup rgGender, TextView tvHeaderText) {
    this.rootView = rootView;
    this.btnTakePicture = btnTakePicture;
    this.ibClose = ibClose;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DecGenderValidationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DecGenderValidationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, so attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dec_gender_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from the ids: rbFemale is read from R.id.rbF, rbMale from rbM and
   * rbOther from rbX. Renaming an id means changing the lookup, not the field.
   */
  public static DecGenderValidationBinding bind(View rootView) {
    // id keeps the id of the current lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnTakePicture;
      Button btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rbF;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbM;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbX;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all seven lookups have passed. A root of another type
      // then throws ClassCastException, not the missing-view exception.
      return new DecGenderValidationBinding((ScrollView) rootView, btnTakePicture, ibClose,
          rbFemale, rbMale, rbOther, rgGender, tvHeaderText);
    }
    // getResourceName turns the failing id into package:type/entry form, for example
    // <package>:id/rbX when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
