/*
 * Binds the item_home_boxes_pending_turn layout, a box whose root is a CardView, exposing its
 * close button, calendar and time icons, service type image, labels, texts and guideline. inflate
 * builds the card and passes it to bind. bind casts the root, then finds nine children by id in
 * order before building the binding. The root is exposed twice, through getRoot and through the
 * card field, and both refer to the same object. A missing child makes bind throw a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class PendingTurnBoxBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Same CardView instance as root. It is taken from the root itself, not looked up as a child.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView btnCloseCard;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final ImageView ivServiceType;

  @NonNull
  public final TextView lblPendingTurn;

  /**
   * A ConstraintLayout guideline is a layout helper that draws nothing, yet it is still required
   * for binding.
   */
  @NonNull
  public final Guideline turnGuideline;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtServiceType;

  @NonNull
  public final TextView txtTime;

  private PendingTurnBoxBinding(@NonNull CardView root, @NonNull CardView card,
      @NonNull ImageView btnCloseCard, @NonNull ImageView icCalendar, @NonNull ImageView icTime,
      @NonNull ImageView ivServiceType, @NonNull TextView lblPendingTurn,
      @NonNull Guideline turnGuideline, @NonNull TextView txtDate, @NonNull TextView txtServiceType,
      @NonNull TextView txtTime) {
    this.root = root;
    this.card = card;
    this.btnCloseCard = btnCloseCard;
    this.icCalendar = icCalendar;
    this.icTime = icTime;
    this.ivServiceType = ivServiceType;
    this.lblPendingTurn = lblPendingTurn;
    this.turnGuideline = turnGuideline;
    this.txtDate = txtDate;
    this.txtServiceType = txtServiceType;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PendingTurnBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params. When requested,
    // attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_home_boxes_pending_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingTurnBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and sits inside the labeled block, but it cannot break
      // out. A root that is not a CardView fails here with a ClassCastException, not with the
      // missing-id message.
      CardView card = (CardView) rootView;

      id = R.id.btn_close_card;
      ImageView btnCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCard == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.ic_time;
      ImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.iv_service_type;
      ImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceType == null) {
        break missingId;
      }

      id = R.id.lbl_pending_turn;
      TextView lblPendingTurn = ViewBindings.findChildViewById(rootView, id);
      if (lblPendingTurn == null) {
        break missingId;
      }

      id = R.id.turn_guideline;
      Guideline turnGuideline = ViewBindings.findChildViewById(rootView, id);
      if (turnGuideline == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_service_type;
      TextView txtServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as card, so both fields point
      // to the same view.
      return new PendingTurnBoxBinding((CardView) rootView, card, btnCloseCard, icCalendar, icTime,
          ivServiceType, lblPendingTurn, turnGuideline, txtDate, txtServiceType, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
