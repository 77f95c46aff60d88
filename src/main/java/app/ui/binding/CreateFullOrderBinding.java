/*
 * Binds the fragment_create_full_order screen: a header, tab layout, product list, cart totals,
 * bottom action button, an empty state and a nested error-state binding. inflate inflates the
 * layout detached, optionally adds it to parent, and then calls bind. bind resolves twenty-three
 * child ids one after another and aborts at the first absent id with a NullPointerException that
 * names it. Only after all are found does it pass every reference, with the root, to the private
 * constructor in one fixed parameter order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.alretia.jpm.R;

public final class CreateFullOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button actionButton;

  public final AppCompatTextView actionLabel;

  public final ConstraintLayout headerLayout;

  public final ScrollView emptyStateView;

  public final TabLayout fullTabLayout;

  public final ImageView pinIcon;

  public final ImageView backImage;

  public final ImageView emptyStateImage;

  public final ConstraintLayout bottomButtonLayout;

  public final LinearLayout emptyStateLayout;

  /**
   * ErrorStateBinding.bind builds this from the pbNetworkError child. The views inside it are
   * reached through this binding, not through fields of this class.
   */
  public final ErrorStateBinding networkErrorBinding;

  public final RecyclerView fullProductsList;

  public final AppCompatTextView cartAmountText;

  public final AppCompatTextView cartPriceText;

  public final TextView retryText;

  public final TextView stationAddressText;

  public final TextView subTitleText;

  public final TextView topTitleText;

  public final TextView changeFullText;

  public final TextView errorMsgText;

  public final TextView errorMsg2Text;

  public final View shadowView;

  public final View shadowUpView;

  /**
   * Many parameters share a type (seven TextView, three AppCompatTextView, three ImageView).
   * Swapping two of them in the call at the end of bind still compiles but wires the wrong view to
   * a field.
   */
  private CreateFullOrderBinding(ConstraintLayout rootView, Button actionButton,
      AppCompatTextView actionLabel, ConstraintLayout headerLayout, ScrollView emptyStateView,
      TabLayout fullTabLayout, ImageView pinIcon, ImageView backImage, ImageView emptyStateImage,
      ConstraintLayout bottomButtonLayout, LinearLayout emptyStateLayout,
      ErrorStateBinding networkErrorBinding, RecyclerView fullProductsList,
      AppCompatTextView cartAmountText, AppCompatTextView cartPriceText, TextView retryText,
      TextView stationAddressText, TextView subTitleText, TextView topTitleText,
      TextView changeFullText, TextView errorMsgText, TextView errorMsg2Text, View shadowView,
      View shadowUpView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLabel = actionLabel;
    this.headerLayout = headerLayout;
    this.emptyStateView = emptyStateView;
    this.fullTabLayout = fullTabLayout;
    this.pinIcon = pinIcon;
    this.backImage = backImage;
    this.emptyStateImage = emptyStateImage;
    this.bottomButtonLayout = bottomButtonLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.networkErrorBinding = networkErrorBinding;
    this.fullProductsList = fullProductsList;
    this.cartAmountText = cartAmountText;
    this.cartPriceText = cartPriceText;
    this.retryText = retryText;
    this.stationAddressText = stationAddressText;
    this.subTitleText = subTitleText;
    this.topTitleText = topTitleText;
    this.changeFullText = changeFullText;
    this.errorMsgText = errorMsgText;
    this.errorMsg2Text = errorMsg2Text;
    this.shadowView = shadowView;
    this.shadowUpView = shadowUpView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CreateFullOrderBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The returned root gets no layout
    // params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static CreateFullOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return parent instead of this layout's
    // root, and bind's cast and lookups need that root. addView attaches afterwards, and it throws
    // for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_full_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreateFullOrderBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before it searches, so a break leaves id on the first missing view. If
    // btnAction through llEmptyState are all found but pbNetworkError is absent, the message names
    // pbNetworkError, and rvFullProducts and the ids after it are never searched.
    missingId: {
      id = R.id.btnAction;
      // The lookup is generic and cast on assignment. A view of another type under this id throws
      // ClassCastException instead of the missing-id error, and the same holds for every typed
      // lookup below.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btnActionLabel;
      AppCompatTextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      ScrollView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.fullTabLayout;
      TabLayout fullTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullTabLayout == null) {
        break missingId;
      }

      id = R.id.icPin;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.imgEmptyState;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      ConstraintLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.pbNetworkError;
      // This is fetched as a plain View because it goes to ErrorStateBinding.bind rather than
      // being stored directly. Only its presence is checked here.
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // Nothing here catches what ErrorStateBinding.bind throws. A problem inside the nested
      // layout surfaces from that call, not through this method's missing-id message.
      ErrorStateBinding networkErrorBinding = ErrorStateBinding.bind(networkErrorView);

      id = R.id.rvFullProducts;
      RecyclerView fullProductsList = ViewBindings.findChildViewById(rootView, id);
      if (fullProductsList == null) {
        break missingId;
      }

      id = R.id.tvCartAmount;
      AppCompatTextView cartAmountText = ViewBindings.findChildViewById(rootView, id);
      if (cartAmountText == null) {
        break missingId;
      }

      id = R.id.tvCartPrice;
      AppCompatTextView cartPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cartPriceText == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.tvStationAddress;
      TextView stationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (stationAddressText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      id = R.id.txChangeFull;
      TextView changeFullText = ViewBindings.findChildViewById(rootView, id);
      if (changeFullText == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      TextView errorMsgText = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgText == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg2;
      // Both error message views, txtErrorMsg and txtErrorMsg2, are required. A layout that has
      // only the first one fails here and names txtErrorMsg2.
      TextView errorMsg2Text = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg2Text == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.viewShadowUp;
      View shadowUpView = ViewBindings.findChildViewById(rootView, id);
      if (shadowUpView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The root is cast
      // to ConstraintLayout here, and any other root type fails with ClassCastException.
      return new CreateFullOrderBinding((ConstraintLayout) rootView, actionButton, actionLabel,
          headerLayout, emptyStateView, fullTabLayout, pinIcon, backImage, emptyStateImage,
          bottomButtonLayout, emptyStateLayout, networkErrorBinding, fullProductsList, cartAmountText, cartPriceText, retryText, stationAddressText,
          subTitleText, topTitleText, changeFullText, errorMsgText, errorMsg2Text, shadowView,
          shadowUpView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
