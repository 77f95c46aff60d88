/*
 * Binds the views of the fragment_boxes_start_booking layout to typed, final fields so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds each required child by ID, stops at the first one absent and throws,
 * and otherwise builds the binding through the private constructor. The object holds no other
 * state. getRoot returns the ConstraintLayout that was inflated or passed to bind, which is also
 * exposed as rootContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BoxesStartBookingBinding implements ViewBinding {
  /**
   * Returned by getRoot. When built by bind it is the same object as rootContainer, since both
   * come from casting the bound view.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout bottomView;

  public final ScrollView boxesServicesDescrView;

  public final Button btnStartBoxesBooking;

  public final ConstraintLayout headerView;

  public final ImageView iconBoxesCert;

  public final ImageView iconBoxesOil;

  public final ImageView iconLubriexpert;

  public final ImageView iconManollave;

  public final ImageView ivBack;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it cannot be null and is
   * identical to getRoot().
   */
  public final ConstraintLayout rootContainer;

  public final View separator1;

  public final View separator2;

  public final View separator3;

  public final TextView tvTopTitle;

  public final TextView txtBoxesCert;

  public final TextView txtBoxesOil;

  public final TextView txtBoxesServicesTitle;

  public final TextView txtLubriexpert;

  public final TextView txtManollave;

  public final TextView txtSubtitle1;

  public final TextView txtSubtitle2;

  public final View upperShadowView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. It copies the references and performs no checks of its own.
   */
  private BoxesStartBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ScrollView boxesServicesDescrView,
      @NonNull Button btnStartBoxesBooking, @NonNull ConstraintLayout headerView,
      @NonNull ImageView iconBoxesCert, @NonNull ImageView iconBoxesOil,
      @NonNull ImageView iconLubriexpert, @NonNull ImageView iconManollave,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout rootContainer,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull TextView tvTopTitle, @NonNull TextView txtBoxesCert, @NonNull TextView txtBoxesOil,
      @NonNull TextView txtBoxesServicesTitle, @NonNull TextView txtLubriexpert,
      @NonNull TextView txtManollave, @NonNull TextView txtSubtitle1, @NonNull TextView txtSubtitle2,
      @NonNull View upperShadowView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.boxesServicesDescrView = boxesServicesDescrView;
    this.btnStartBoxesBooking = btnStartBoxesBooking;
    this.headerView = headerView;
    this.iconBoxesCert = iconBoxesCert;
    this.iconBoxesOil = iconBoxesOil;
    this.iconLubriexpert = iconLubriexpert;
    this.iconManollave = iconManollave;
    this.ivBack = ivBack;
    this.rootContainer = rootContainer;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.tvTopTitle = tvTopTitle;
    this.txtBoxesCert = txtBoxesCert;
    this.txtBoxesOil = txtBoxesOil;
    this.txtBoxesServicesTitle = txtBoxesServicesTitle;
    this.txtLubriexpert = txtLubriexpert;
    this.txtManollave = txtManollave;
    this.txtSubtitle1 = txtSubtitle1;
    this.txtSubtitle2 = txtSubtitle2;
    this.upperShadowView = upperShadowView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root without any lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static BoxesStartBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxesStartBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true the
    // inflater would return the parent instead of the layout root, and bind needs the layout root.
    // The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_boxes_start_booking, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view still throws even though the root
    // has already been attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these IDs, such as a root inflated elsewhere. The
   * root must be a ConstraintLayout: the cast into rootContainer runs right after the ivBack
   * lookup, so a wrong root type throws ClassCastException before the later lookups.
   */
  @NonNull
  public static BoxesStartBookingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below it, and only the final
    // return leaves the block normally.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. If the found view has a different class, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.boxes_services_descr_view;
      ScrollView boxesServicesDescrView = ViewBindings.findChildViewById(rootView, id);
      if (boxesServicesDescrView == null) {
        break missingId;
      }

      id = R.id.btn_start_boxes_booking;
      Button btnStartBoxesBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnStartBoxesBooking == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.icon_boxes_cert;
      ImageView iconBoxesCert = ViewBindings.findChildViewById(rootView, id);
      if (iconBoxesCert == null) {
        break missingId;
      }

      id = R.id.icon_boxes_oil;
      ImageView iconBoxesOil = ViewBindings.findChildViewById(rootView, id);
      if (iconBoxesOil == null) {
        break missingId;
      }

      id = R.id.icon_lubriexpert;
      ImageView iconLubriexpert = ViewBindings.findChildViewById(rootView, id);
      if (iconLubriexpert == null) {
        break missingId;
      }

      id = R.id.icon_manollave;
      ImageView iconManollave = ViewBindings.findChildViewById(rootView, id);
      if (iconManollave == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so this step can never take the
      // missing-view path.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.txt_boxes_cert;
      TextView txtBoxesCert = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxesCert == null) {
        break missingId;
      }

      id = R.id.txt_boxes_oil;
      TextView txtBoxesOil = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxesOil == null) {
        break missingId;
      }

      id = R.id.txt_boxes_services_title;
      TextView txtBoxesServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxesServicesTitle == null) {
        break missingId;
      }

      id = R.id.txt_lubriexpert;
      TextView txtLubriexpert = ViewBindings.findChildViewById(rootView, id);
      if (txtLubriexpert == null) {
        break missingId;
      }

      id = R.id.txt_manollave;
      TextView txtManollave = ViewBindings.findChildViewById(rootView, id);
      if (txtManollave == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_1;
      TextView txtSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle1 == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_2;
      TextView txtSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle2 == null) {
        break missingId;
      }

      id = R.id.upper_shadow_view;
      View upperShadowView = ViewBindings.findChildViewById(rootView, id);
      if (upperShadowView == null) {
        break missingId;
      }

      // Casts the root again for the private root field, so the root field and rootContainer end
      // up holding the same object.
      return new BoxesStartBookingBinding((ConstraintLayout) rootView, bottomView,
          boxesServicesDescrView, btnStartBoxesBooking, headerView, iconBoxesCert, iconBoxesOil,
          iconLubriexpert, iconManollave, ivBack, rootContainer, separator1, separator2, separator3,
          tvTopTitle, txtBoxesCert, txtBoxesOil, txtBoxesServicesTitle, txtLubriexpert, txtManollave,
          txtSubtitle1, txtSubtitle2, upperShadowView);
    }
    // Example: if bottom_view is found but boxes_services_descr_view is not, id still holds
    // R.id.boxes_services_descr_view here. Its resource name, of the form package:id/entry, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, so every public field is non-null
    // whenever a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
