/*
 * Binds the payment-method list fragment, which holds a card RecyclerView, an add-payment button
 * area, an empty-state group and an update disclaimer. inflate creates the tree and passes its
 * root to bind. bind resolves eleven children by ID in a fixed order, takes the twelfth field from
 * the root itself, and calls the constructor only when nothing is missing. The first missing ID
 * ends binding with a NullPointerException naming that ID. The constructor takes thirteen
 * positional arguments, so their order must match the field list.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class PaymentMethodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, distinct from the Button below despite the similar name.
   */
  @NonNull
  public final LinearLayout btnAddPayContent;

  /**
   * Bound from R.id.btn_add_payment_method, so the field name does not match its layout ID.
   */
  @NonNull
  public final Button btnAddPayment;

  /**
   * A ConstraintLayout Barrier is a helper used for constraints. It is bound like any other child,
   * so the layout must still declare it.
   */
  @NonNull
  public final Barrier cardsTopBarrier;

  /**
   * Not found by ID: bind assigns the root itself, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivImgEmpty;

  @NonNull
  public final RecyclerView rvPaymentCards;

  /**
   * Bound from R.id.shadowview, which is written all in lowercase, unlike the field name.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvMsgEmpty;

  @NonNull
  public final TextView tvTitleEmpty;

  @NonNull
  public final TextView txtUpdateCardsDisclaimer;

  @NonNull
  public final LinearLayout vgEmptyState;

  @NonNull
  public final ConstraintLayout vgUpdateDisclaimer;

  private PaymentMethodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddPayContent, @NonNull Button btnAddPayment,
      @NonNull Barrier cardsTopBarrier, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivImgEmpty, @NonNull RecyclerView rvPaymentCards,
      @NonNull View shadowView, @NonNull TextView tvMsgEmpty, @NonNull TextView tvTitleEmpty,
      @NonNull TextView txtUpdateCardsDisclaimer, @NonNull LinearLayout vgEmptyState,
      @NonNull ConstraintLayout vgUpdateDisclaimer) {
    this.rootView = rootView;
    this.btnAddPayContent = btnAddPayContent;
    this.btnAddPayment = btnAddPayment;
    this.cardsTopBarrier = cardsTopBarrier;
    this.contentLayout = contentLayout;
    this.ivImgEmpty = ivImgEmpty;
    this.rvPaymentCards = rvPaymentCards;
    this.shadowView = shadowView;
    this.tvMsgEmpty = tvMsgEmpty;
    this.tvTitleEmpty = tvTitleEmpty;
    this.txtUpdateCardsDisclaimer = txtUpdateCardsDisclaimer;
    this.vgEmptyState = vgEmptyState;
    this.vgUpdateDisclaimer = vgUpdateDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is neither sized against a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, skipping contentLayout. If, for example, both iv_img_empty and
    // tv_msg_empty are absent, only iv_img_empty is reported, because the first null breaks out.
    missingId: {
      id = R.id.btn_add_payContent;
      LinearLayout btnAddPayContent = ViewBindings.findChildViewById(rootView, R.id.btn_add_payContent);
      if (btnAddPayContent == null) {
        break missingId;
      }

      id = R.id.btn_add_payment_method;
      Button btnAddPayment = ViewBindings.findChildViewById(rootView, R.id.btn_add_payment_method);
      if (btnAddPayment == null) {
        break missingId;
      }

      id = R.id.cards_top_barrier;
      Barrier cardsTopBarrier = ViewBindings.findChildViewById(rootView, R.id.cards_top_barrier);
      if (cardsTopBarrier == null) {
        break missingId;
      }

      // This cast sits between lookups without updating id. A root with the first three children
      // but of another type fails here with ClassCastException, and the later lookups never run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_img_empty;
      ImageView ivImgEmpty = ViewBindings.findChildViewById(rootView, R.id.iv_img_empty);
      if (ivImgEmpty == null) {
        break missingId;
      }

      id = R.id.rv_payment_cards;
      RecyclerView rvPaymentCards = ViewBindings.findChildViewById(rootView, R.id.rv_payment_cards);
      if (rvPaymentCards == null) {
        break missingId;
      }

      id = R.id.shadowview;
      View shadowView = ViewBindings.findChildViewById(rootView, R.id.shadowview);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      TextView tvMsgEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_msg_empty);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      TextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_title_empty);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      id = R.id.txt_update_cards_disclaimer;
      TextView txtUpdateCardsDisclaimer = ViewBindings.findChildViewById(rootView, R.id.txt_update_cards_disclaimer);
      if (txtUpdateCardsDisclaimer == null) {
        break missingId;
      }

      id = R.id.vg_emptyState;
      LinearLayout vgEmptyState = ViewBindings.findChildViewById(rootView, R.id.vg_emptyState);
      if (vgEmptyState == null) {
        break missingId;
      }

      id = R.id.vg_update_disclaimer;
      ConstraintLayout vgUpdateDisclaimer = ViewBindings.findChildViewById(rootView, R.id.vg_update_disclaimer);
      if (vgUpdateDisclaimer == null) {
        break missingId;
      }

      // rootView and contentLayout are passed the same object. All arguments are positional, so
      // their order must follow the constructor's parameter list.
      return new PaymentMethodListBinding((ConstraintLayout) rootView, btnAddPayContent,
          btnAddPayment, cardsTopBarrier, contentLayout, ivImgEmpty, rvPaymentCards, shadowView,
          tvMsgEmpty, tvTitleEmpty, txtUpdateCardsDisclaimer, vgEmptyState, vgUpdateDisclaimer);
    }
    // Reached only by a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
