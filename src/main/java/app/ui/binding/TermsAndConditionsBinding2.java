/*
 * Wraps the fragment_terms_and_conditions layout, holding its ConstraintLayout root and eleven
 * required children as final fields. The children are a terms WebView with a loader ProgressBar
 * and a Group for the web content, accept and decline texts in a buttons LinearLayout, a bottom
 * gradient view, and an error view with icon, title and description. The inflate overloads build
 * the tree and call bind. bind resolves each child in order and throws, naming the first absent
 * id, so a returned binding has no nulls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;

public final class TermsAndConditionsBinding2 implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so any view class under bottom_gradient is accepted.
   */
  public final View bottomGradient;

  /**
   * Both buttons are typed TextView, so the layout may use any TextView subclass for them.
   */
  public final TextView acceptButton;

  public final TextView declineButton;

  public final ImageView errorIcon;

  public final ConstraintLayout termsErrorView;

  public final TextView errorDescription;

  public final TextView errorTitle;

  public final LinearLayout buttonsLayout;

  /**
   * A ConstraintLayout Group; changing its visibility changes every view it references at once.
   */
  public final Group webGroup;

  public final ProgressBar loader;

  public final WebView termsWebView;

  private TermsAndConditionsBinding2(ConstraintLayout rootView, View bottomGradient,
      TextView acceptButton, TextView declineButton, ImageView errorIcon,
      ConstraintLayout termsErrorView, TextView errorDescription, TextView errorTitle,
      LinearLayout buttonsLayout, Group webGroup, ProgressBar loader, WebView termsWebView) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.errorIcon = errorIcon;
    this.termsErrorView = termsErrorView;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.buttonsLayout = buttonsLayout;
    this.webGroup = webGroup;
    this.loader = loader;
    this.termsWebView = termsWebView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; the root's placement is left to the caller.
   */
  public static TermsAndConditionsBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TermsAndConditionsBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TermsAndConditionsBinding2 bind(View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the first null breaks out with it
    // intact. For example, if wv_group is absent, the first eight children resolve and the break
    // leaves id at R.id.wv_group.
    missingId: {
      id = R.id.bottom_gradient;
      // No cast here, because the field type is View; only a missing view fails this step.
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      TextView acceptButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btn_not_accept;
      TextView declineButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.terms_error_view;
      ConstraintLayout termsErrorView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsErrorView == null) {
        break missingId;
      }

      id = R.id.txt_error_description;
      TextView errorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.txt_error_title;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.vg_buttons;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.wv_group;
      Group webGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (webGroup == null) {
        break missingId;
      }

      id = R.id.wv_loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.wv_terms_and_conditions;
      WebView termsWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout top element and happens only after all eleven
      // children are found.
      return new TermsAndConditionsBinding2((ConstraintLayout) rootView, bottomGradient,
          acceptButton, declineButton, errorIcon, termsErrorView, errorDescription, errorTitle,
          buttonsLayout, webGroup, loader, termsWebView);
    }
    // In the wv_group example, the exception message ends with "<package>:id/wv_group".
    // getResourceName throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
