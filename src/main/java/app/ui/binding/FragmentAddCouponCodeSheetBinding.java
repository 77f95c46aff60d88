/*
 * Binds the fragment_add_coupon_code_sheet layout to typed fields: a button, a close button, a
 * header row and the included coupon content. That content is wrapped in its own
 * CouponContentBinding. inflate builds the tree and hands the root to bind. bind fails with
 * NullPointerException on the first missing id, and otherwise returns an instance whose fields are
 * all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddCouponCodeSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddCouponCode;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Nested binding for the layout included under icContent; the coupon views themselves are
   * reached through its fields.
   */
  @NonNull
  public final CouponContentBinding icContent;

  @NonNull
  public final LinearLayout llHeader;

  private FragmentAddCouponCodeSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddCouponCode, @NonNull ImageButton ibClose,
      @NonNull CouponContentBinding icContent, @NonNull LinearLayout llHeader) {
    this.rootView = rootView;
    this.btnAddCouponCode = btnAddCouponCode;
    this.ibClose = ibClose;
    this.icContent = icContent;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCouponCodeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCouponCodeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_coupon_code_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCouponCodeSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_add_coupon_code;
      Button btnAddCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCouponCode == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.icContent;
      View icContent = ViewBindings.findChildViewById(rootView, id);
      if (icContent == null) {
        break missingId;
      }
      // May throw for a view missing inside the included block, before llHeader is checked.
      CouponContentBinding binding_icContent = CouponContentBinding.bind(icContent);

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAddCouponCodeSheetBinding((ConstraintLayout) rootView, btnAddCouponCode,
          ibClose, binding_icContent, llHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without llHeader in the layout, the message ends with the full resource name of
    // llHeader.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
