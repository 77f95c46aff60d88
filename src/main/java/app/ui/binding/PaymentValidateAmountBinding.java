/*
 * Binds fragment_payment_validate_amount. The inflate overloads inflate the layout and hand its
 * root to bind, which looks up each required child by ID in field order and throws on the first
 * one absent. The root is not looked up: it is cast into rootContainer and also stored as the root
 * returned by getRoot. The binding only holds references and configures none of the views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

public final class PaymentValidateAmountBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built by bind it is the same object as rootContainer.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout bottomView;

  public final View bottomViewTopShadow;

  public final Button btnVerifyAmount;

  public final ConstraintLayout containerLoading;

  /**
   * Typed as the app's own YPFCustomEditTextView. bind requires the view with this ID to be of
   * that class, or the assignment throws ClassCastException.
   */
  public final YPFCustomEditTextView etAmount;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, but bind still requires it to
   * be found like any other child.
   */
  public final Group groupToolTip;

  public final ImageView imgDownArrow;

  public final ImageView imgInfToolTip;

  public final LottieAnimationView loadingLottie;

  /**
   * Filled by casting the root, so it is never null and equals getRoot().
   */
  public final ConstraintLayout rootContainer;

  public final CardView toolTipContainer;

  public final TextView tvContinueLater;

  public final TextView tvLabelTooltip;

  public final TextView tvSubTitle;

  public final AppCompatTextView txtToolTip;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded. It stores the
   * references without checking them.
   */
  private PaymentValidateAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull View bottomViewTopShadow,
      @NonNull Button btnVerifyAmount, @NonNull ConstraintLayout containerLoading,
      @NonNull YPFCustomEditTextView etAmount, @NonNull Group groupToolTip,
      @NonNull ImageView imgDownArrow, @NonNull ImageView imgInfToolTip,
      @NonNull LottieAnimationView loadingLottie, @NonNull ConstraintLayout rootContainer,
      @NonNull CardView toolTipContainer, @NonNull TextView tvContinueLater,
      @NonNull TextView tvLabelTooltip, @NonNull TextView tvSubTitle,
      @NonNull AppCompatTextView txtToolTip) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.bottomViewTopShadow = bottomViewTopShadow;
    this.btnVerifyAmount = btnVerifyAmount;
    this.containerLoading = containerLoading;
    this.etAmount = etAmount;
    this.groupToolTip = groupToolTip;
    this.imgDownArrow = imgDownArrow;
    this.imgInfToolTip = imgInfToolTip;
    this.loadingLottie = loadingLottie;
    this.rootContainer = rootContainer;
    this.toolTipContainer = toolTipContainer;
    this.tvContinueLater = tvContinueLater;
    this.tvLabelTooltip = tvLabelTooltip;
    this.tvSubTitle = tvSubTitle;
    this.txtToolTip = txtToolTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the root to a hierarchy.
   */
  @NonNull
  public static PaymentValidateAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentValidateAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the layout root is returned for binding. With true the inflater would return
    // the parent.
    View root = inflater.inflate(R.layout.fragment_payment_validate_amount, parent, false);
    // parent must be non-null here, otherwise addView throws a NullPointerException. The binding
    // is built only after the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Its cast runs after the loading_lottie lookup, so a wrong
   * root type throws ClassCastException only once the lookups before it succeed.
   */
  @NonNull
  public static PaymentValidateAmountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_view_top_shadow;
      View bottomViewTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewTopShadow == null) {
        break missingId;
      }

      id = R.id.btnVerifyAmount;
      Button btnVerifyAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyAmount == null) {
        break missingId;
      }

      id = R.id.container_loading;
      ConstraintLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.etAmount;
      // findChildViewById returns a generic type, so a view of another class under this ID fails
      // at this assignment with ClassCastException instead of being reported as missing.
      YPFCustomEditTextView etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.groupToolTip;
      Group groupToolTip = ViewBindings.findChildViewById(rootView, id);
      if (groupToolTip == null) {
        break missingId;
      }

      id = R.id.imgDownArrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.imgInfToolTip;
      ImageView imgInfToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgInfToolTip == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      // A cast, not a lookup, so it never takes the missing-view path.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.toolTipContainer;
      CardView toolTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolTipContainer == null) {
        break missingId;
      }

      id = R.id.tvContinueLater;
      TextView tvContinueLater = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLater == null) {
        break missingId;
      }

      id = R.id.tvLabelTooltip;
      TextView tvLabelTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTooltip == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.txtToolTip;
      AppCompatTextView txtToolTip = ViewBindings.findChildViewById(rootView, id);
      if (txtToolTip == null) {
        break missingId;
      }

      return new PaymentValidateAmountBinding((ConstraintLayout) rootView, bottomView,
          bottomViewTopShadow, btnVerifyAmount, containerLoading, etAmount, groupToolTip,
          imgDownArrow, imgInfToolTip, loadingLottie, rootContainer, toolTipContainer,
          tvContinueLater, tvLabelTooltip, tvSubTitle, txtToolTip);
    }
    // Example: with every view present except tvSubTitle, id is R.id.tvSubTitle here, and the
    // message ends with that ID's resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so every public field is non-null on any
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
