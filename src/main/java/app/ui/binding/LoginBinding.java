/*
 * Binds the fragment_login layout under a ConstraintLayout root: user name and password fields of
 * a custom edit text type, a login button and a biometric login button with two biometric icons,
 * title, help, change-password and other-account texts, a back icon and a second image, a scroll
 * view, three ConstraintLayout containers, two guidelines, a barrier and a plain shadow view.
 * inflate builds the tree, and bind resolves all twenty child views by id in a fixed order. The
 * binding is built only when every lookup succeeds. Otherwise bind throws a NullPointerException
 * naming the failed id, and no later ids are checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

public final class LoginBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that are views in the tree, so they are
   * looked up and required like any other child.
   */
  public final Barrier barrierBottomBtnLogin;

  public final Button btnLogin;

  /**
   * Declared as AppCompatButton, narrower than btnLogin's Button, so the view at
   * btn_login_biometric must be an AppCompatButton or a subclass. Otherwise the cast in bind
   * throws ClassCastException.
   */
  public final AppCompatButton btnLoginBiometric;

  public final ConstraintLayout clBtnContainer;

  public final ConstraintLayout clContentLogin;

  public final YPFCustomEditTextView editTextPassword;

  public final YPFCustomEditTextView editTextUserName;

  public final Guideline gLineEnd;

  public final Guideline gLineStart;

  public final ImageView icBiometricBottomBtn;

  public final ImageView icBiometricTopBtn;

  public final ImageView ivBack;

  public final ImageView ivYpfLogin;

  /**
   * Typed as plain View, so any view class under shadow_view satisfies the binding, and callers
   * get only View methods unless they cast.
   */
  public final View shadowView;

  public final ScrollView svLogin;

  public final ConstraintLayout topView;

  public final TextView txtChangePassLink;

  public final TextView txtHelp;

  public final TextView txtTitle;

  public final TextView txtUseOtherAccount;

  /**
   * Private so that only bind creates instances. Arguments must follow the order of the call at
   * the end of bind; most share a type with a neighbour, so a swap would still compile.
   */
  private LoginBinding(ConstraintLayout rootView, Barrier barrierBottomBtnLogin,
      Button btnLogin, AppCompatButton btnLoginBiometric,
      ConstraintLayout clBtnContainer, ConstraintLayout clContentLogin,
      YPFCustomEditTextView editTextPassword,
      YPFCustomEditTextView editTextUserName, Guideline gLineEnd,
      Guideline gLineStart, ImageView icBiometricBottomBtn,
      ImageView icBiometricTopBtn, ImageView ivBack,
      ImageView ivYpfLogin, View shadowView, ScrollView svLogin,
      ConstraintLayout topView, TextView txtChangePassLink,
      TextView txtHelp, TextView txtTitle, TextView txtUseOtherAccount) {
    this.rootView = rootView;
    this.barrierBottomBtnLogin = barrierBottomBtnLogin;
    this.btnLogin = btnLogin;
    this.btnLoginBiometric = btnLoginBiometric;
    this.clBtnContainer = clBtnContainer;
    this.clContentLogin = clContentLogin;
    this.editTextPassword = editTextPassword;
    this.editTextUserName = editTextUserName;
    this.gLineEnd = gLineEnd;
    this.gLineStart = gLineStart;
    this.icBiometricBottomBtn = icBiometricBottomBtn;
    this.icBiometricTopBtn = icBiometricTopBtn;
    this.ivBack = ivBack;
    this.ivYpfLogin = ivYpfLogin;
    this.shadowView = shadowView;
    this.svLogin = svLogin;
    this.topView = topView;
    this.txtChangePassLink = txtChangePassLink;
    this.txtHelp = txtHelp;
    this.txtTitle = txtTitle;
    this.txtUseOtherAccount = txtUseOtherAccount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent. Attaching happens
    // only through addView, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is not searched, only its descendants. The cast of rootView to
   * ConstraintLayout runs only after all lookups succeed.
   */
  public static LoginBinding bind(View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A failed lookup breaks to the error code after this block, leaving id at the failed id.
    missingId: {
      id = R.id.barrier_bottom_btn_login;
      Barrier barrierBottomBtnLogin = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomBtnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_biometric;
      AppCompatButton btnLoginBiometric = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBiometric == null) {
        break missingId;
      }

      id = R.id.cl_btn_container;
      ConstraintLayout clBtnContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clBtnContainer == null) {
        break missingId;
      }

      id = R.id.cl_content_login;
      ConstraintLayout clContentLogin = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clContentLogin == null) {
        break missingId;
      }

      // Both text fields must be of the custom edit text type; a plain EditText under these ids
      // would fail the cast rather than the null check.
      id = R.id.editTextPassword;
      YPFCustomEditTextView editTextPassword = (YPFCustomEditTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextUserName;
      YPFCustomEditTextView editTextUserName = (YPFCustomEditTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editTextUserName == null) {
        break missingId;
      }

      id = R.id.gLineEnd;
      Guideline gLineEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gLineEnd == null) {
        break missingId;
      }

      id = R.id.gLineStart;
      Guideline gLineStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gLineStart == null) {
        break missingId;
      }

      id = R.id.ic_biometric_bottom_btn;
      ImageView icBiometricBottomBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icBiometricBottomBtn == null) {
        break missingId;
      }

      id = R.id.ic_biometric_top_btn;
      ImageView icBiometricTopBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icBiometricTopBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ypf_login;
      ImageView ivYpfLogin = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivYpfLogin == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      // No cast here, matching the View type of the field.
      View shadowView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.sv_login;
      ScrollView svLogin = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (svLogin == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_change_pass_link;
      TextView txtChangePassLink = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtChangePassLink == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_use_other_account;
      TextView txtUseOtherAccount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtUseOtherAccount == null) {
        break missingId;
      }

      // Reached only once all twenty lookups returned a view.
      return new LoginBinding((ConstraintLayout) rootView, barrierBottomBtnLogin, btnLogin,
          btnLoginBiometric, clBtnContainer, clContentLogin, editTextPassword, editTextUserName,
          gLineEnd, gLineStart, icBiometricBottomBtn, icBiometricTopBtn, ivBack, ivYpfLogin,
          shadowView, svLogin, topView, txtChangePassLink, txtHelp, txtTitle, txtUseOtherAccount);
    }
    // Example: with txt_help absent, the seventeen lookups before it succeed and id is left at
    // R.id.txt_help. txt_title and txt_use_other_account are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
