/*
 * Binds the dialog_expired_cards layout, giving typed fields for its two buttons, the not-yet
 * text, the barrier, divider, image, title and subtitle texts, and header view. Either inflate
 * overload creates the tree from the layout and passes it to bind. bind looks up the nine children
 * in a fixed order and builds the binding only once all are found. A missing child stops binding
 * with a NullPointerException naming that child's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ExpiredCardsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button addCardButton;

  /**
   * Bound from btn_not_yet but typed as TextView, so the view in the layout only needs to be a
   * TextView or a subclass such as Button.
   */
  @NonNull
  public final TextView notYetText;

  @NonNull
  public final Button understoodButton;

  /**
   * A ConstraintLayout helper view that draws no content of its own. It is still a required child,
   * so a layout without buttons_barrier fails to bind.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final View greenDivider;

  @NonNull
  public final ImageView cardExpImage;

  /**
   * Typed as AppCompatTextView, unlike errorTitle. The subtitle view must be that class or a
   * subclass, or the assignment from the lookup throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final View header;

  private ExpiredCardsDialogBinding(@NonNull ConstraintLayout root, @NonNull Button addCardButton,
      @NonNull TextView notYetText, @NonNull Button understoodButton,
      @NonNull Barrier buttonsBarrier, @NonNull View greenDivider, @NonNull ImageView cardExpImage,
      @NonNull AppCompatTextView errorSubtitle, @NonNull TextView errorTitle,
      @NonNull View header) {
    this.root = root;
    this.addCardButton = addCardButton;
    this.notYetText = notYetText;
    this.understoodButton = understoodButton;
    this.buttonsBarrier = buttonsBarrier;
    this.greenDivider = greenDivider;
    this.cardExpImage = cardExpImage;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpiredCardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredCardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_expired_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredCardsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. This skips construction and falls through to the error below.
    missingId: {
      id = R.id.btn_add_card;
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.btn_not_yet;
      TextView notYetText = ViewBindings.findChildViewById(rootView, id);
      if (notYetText == null) {
        break missingId;
      }

      id = R.id.btn_understood;
      Button understoodButton = ViewBindings.findChildViewById(rootView, id);
      if (understoodButton == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.green_div;
      View greenDivider = ViewBindings.findChildViewById(rootView, id);
      if (greenDivider == null) {
        break missingId;
      }

      id = R.id.img_card_exp;
      ImageView cardExpImage = ViewBindings.findChildViewById(rootView, id);
      if (cardExpImage == null) {
        break missingId;
      }

      id = R.id.txt_dlg_exp_card_error_subtitle;
      AppCompatTextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_dlg_exp_card_error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.v_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ExpiredCardsDialogBinding((ConstraintLayout) rootView, addCardButton, notYetText,
          understoodButton, buttonsBarrier, greenDivider, cardExpImage, errorSubtitle, errorTitle,
          header);
    }
    // For example, if only v_header is missing, the message ends with the full resource name of
    // v_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
