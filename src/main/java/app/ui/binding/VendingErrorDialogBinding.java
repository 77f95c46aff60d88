/*
 * Gives typed access to the views of the dialog_vending_machine_error layout. Both inflate
 * overloads create the tree and hand its root to bind. bind looks up ten children by ID in a fixed
 * order and passes them, with the root, to the private constructor. A binding is returned only
 * when all ten are present, so every public field is non-null for the life of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class VendingErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnderstood;

  @NonNull
  public final ConstraintLayout clBankCard;

  @NonNull
  public final ConstraintLayout clBtnUnderstood;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView icBankCard;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView txtErrorMsg;

  @NonNull
  public final TextView txtErrorTitle;

  /**
   * Typed as plain View, so any view class satisfies the lookup; only the presence of R.id.view6
   * is checked.
   */
  @NonNull
  public final View view6;

  private VendingErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnderstood, @NonNull ConstraintLayout clBankCard,
      @NonNull ConstraintLayout clBtnUnderstood, @NonNull LinearLayout headerContainer,
      @NonNull ImageView icBankCard, @NonNull ImageView imgHeader, @NonNull TextView tvBankCard,
      @NonNull TextView txtErrorMsg, @NonNull TextView txtErrorTitle, @NonNull View view6) {
    this.rootView = rootView;
    this.btnUnderstood = btnUnderstood;
    this.clBankCard = clBankCard;
    this.clBtnUnderstood = clBtnUnderstood;
    this.headerContainer = headerContainer;
    this.icBankCard = icBankCard;
    this.imgHeader = imgHeader;
    this.tvBankCard = tvBankCard;
    this.txtErrorMsg = txtErrorMsg;
    this.txtErrorTitle = txtErrorTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendingErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendingErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; nothing is attached during inflation.
    // addView attaches afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vending_machine_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendingErrorDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_understood;
      // The lookup order sets which ID is reported when several are absent: with both
      // txt_error_msg and view6 missing, only txt_error_msg is named.
      Button btnUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstood == null) {
        break missingId;
      }

      id = R.id.cl_bank_card;
      ConstraintLayout clBankCard = ViewBindings.findChildViewById(rootView, id);
      if (clBankCard == null) {
        break missingId;
      }

      id = R.id.cl_btn_understood;
      ConstraintLayout clBtnUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (clBtnUnderstood == null) {
        break missingId;
      }

      // headerContainer is the only LinearLayout here. If the layout changes its class under this
      // ID, the assignment cast throws ClassCastException instead of reaching the null check.
      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ic_bank_card;
      ImageView icBankCard = ViewBindings.findChildViewById(rootView, id);
      if (icBankCard == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // IDs mix cases, as in txt_error_msg and txtErrorTitle, so each lookup must use the exact
      // generated R.id constant.
      id = R.id.txtErrorTitle;
      TextView txtErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The constructor matches its arguments by position; several share a type, so swapping two
      // TextView or ConstraintLayout arguments would compile but bind the wrong views.
      return new VendingErrorDialogBinding((ConstraintLayout) rootView, btnUnderstood, clBankCard,
          clBtnUnderstood, headerContainer, icBankCard, imgHeader, tvBankCard, txtErrorMsg,
          txtErrorTitle, view6);
    }
    // id holds the constant whose lookup just failed. If img_header is absent after four
    // successful lookups, id is R.id.img_header, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
