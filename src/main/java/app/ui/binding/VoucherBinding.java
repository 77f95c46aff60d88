/*
 * Binds fragment_voucher to typed references for its texts, images, guidelines, a benefit card, a
 * swipe button and an included animated divider. inflate builds the tree and passes the root to
 * bind, which resolves eighteen child ids in a fixed order and also reuses the root as the
 * container field. For the included divider it finds the view by id and then builds a nested
 * AnimatedDividerBinding from it. Any missing child ends binding with an exception naming its id,
 * so a returned instance has all twenty fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.SwipeButton;

public final class VoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed as plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View bgAnimation;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final CardView cvBenefitDetail;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * The same object as rootView: bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgBenefit;

  /**
   * A nested binding built by AnimatedDividerBinding.bind from the view with id includeAnimation,
   * not that view itself.
   */
  @NonNull
  public final AnimatedDividerBinding includeAnimation;

  /**
   * Like bgAnimation, a plain View with no cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView operationId;

  /**
   * Filled from the id operationlbl; the field and id names differ.
   */
  @NonNull
  public final TextView operationLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView logo;

  /**
   * App widget class; bind casts directly, so the view under swipe_button must be a SwipeButton or
   * ClassCastException is thrown.
   */
  @NonNull
  public final SwipeButton swipeButton;

  @NonNull
  public final TextView textBottomBox;

  @NonNull
  public final TextView timeAndPump;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView txtBenefitName;

  /**
   * Parameter order differs from field declaration order, with logo before container; arguments
   * are matched by position, so the call in bind must follow this list exactly, and reordering any
   * of the many TextView parameters would swap views without a compile error.
   */
  private VoucherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull View bgAnimation, @NonNull TextView bottomText, @NonNull CardView cvBenefitDetail,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView imgBenefit,
      @NonNull AnimatedDividerBinding includeAnimation, @NonNull View line,
      @NonNull ImageView logo, @NonNull ConstraintLayout container, @NonNull TextView operationId,
      @NonNull TextView operationLabel, @NonNull TextView subtitle, @NonNull SwipeButton swipeButton,
      @NonNull TextView textBottomBox, @NonNull TextView timeAndPump, @NonNull TextView title,
      @NonNull AppCompatTextView txtBenefitName) {
    this.rootView = rootView;
    this.address = address;
    this.bgAnimation = bgAnimation;
    this.bottomText = bottomText;
    this.cvBenefitDetail = cvBenefitDetail;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.container = container;
    this.imgBenefit = imgBenefit;
    this.includeAnimation = includeAnimation;
    this.line = line;
    this.operationId = operationId;
    this.operationLabel = operationLabel;
    this.subtitle = subtitle;
    this.logo = logo;
    this.swipeButton = swipeButton;
    this.textBottomBox = textBottomBox;
    this.timeAndPump = timeAndPump;
    this.title = title;
    this.txtBenefitName = txtBenefitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The first absent id in this order is the one reported; if both glEnd and title are missing,
    // only glEnd is named.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bgAnimation;
      View bgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bgAnimation == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.cvBenefitDetail;
      CardView cvBenefitDetail = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBenefitDetail == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.imgBenefit;
      ImageView imgBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBenefit == null) {
        break missingId;
      }

      id = R.id.includeAnimation;
      View includeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (includeAnimation == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup and before line, logo and the rest, so any
      // exception it throws propagates unchanged and a later missing id is never reported.
      AnimatedDividerBinding binding_includeAnimation = AnimatedDividerBinding.bind(includeAnimation);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast happens here, mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException before operation_id and the later ids are looked up, even if one of
      // them is missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.operation_id;
      TextView operationId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operationId == null) {
        break missingId;
      }

      id = R.id.operationlbl;
      TextView operationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operationLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.swipe_button;
      SwipeButton swipeButton = (SwipeButton) ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.text_bottom_box;
      TextView textBottomBox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBottomBox == null) {
        break missingId;
      }

      id = R.id.time_and_pump;
      TextView timeAndPump = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeAndPump == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtBenefitName;
      AppCompatTextView txtBenefitName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitName == null) {
        break missingId;
      }

      // rootView and container are the same instance, so getRoot() == container holds for every
      // binding.
      return new VoucherBinding((ConstraintLayout) rootView, address, bgAnimation, bottomText,
          cvBenefitDetail, glEnd, glStart, imgBenefit, binding_includeAnimation, line, logo,
          container, operationId, operationLabel, subtitle, swipeButton, textBottomBox,
          timeAndPump, title, txtBenefitName);
    }
    // id still holds the failed lookup; a missing time_and_pump, for example, yields a message
    // ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
