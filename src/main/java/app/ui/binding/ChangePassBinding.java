/*
 * Gives typed access to the fragment_change_pass layout: a RelativeLayout root holding a scroll
 * view, three password fields, a save button, three LinearLayout containers, two guidelines and
 * six bullet text views. inflate creates the hierarchy and hands it to bind. bind resolves all
 * seventeen children in a fixed order and only then calls the private constructor, so every public
 * field of a returned instance is non-null. The binding keeps no state besides these final
 * references, and any validation or listener logic works on the fields from outside.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.PasswordBulletTextView;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangePassBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, while vgRoot below is a separate ConstraintLayout found inside
   * it, so getRoot and vgRoot are different views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Field names here match their R.id names letter for letter, including the chekList spelling, so
   * searching the layout for a field name finds its view.
   */
  @NonNull
  public final LinearLayout chekListPassCont;

  @NonNull
  public final LinearLayout chekListPassConth1;

  @NonNull
  public final LinearLayout chekListPassConth2;

  @NonNull
  public final YPFCustomEditTextView etConfirmNewPass;

  @NonNull
  public final YPFCustomEditTextView etCurrentPass;

  @NonNull
  public final YPFCustomEditTextView etNewPass;

  /**
   * Guidelines are ConstraintLayout helpers with no drawn content, yet they are required like any
   * other child: a layout lacking either id fails in bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ScrollView scrollViewContainer;

  /**
   * The six checklist entries are bound as PasswordBulletTextView; nothing in this class changes
   * their state, so the code holding the binding must do that.
   */
  @NonNull
  public final PasswordBulletTextView txtCheckListLengthChart;

  @NonNull
  public final PasswordBulletTextView txtCheckListLowerCase;

  @NonNull
  public final PasswordBulletTextView txtCheckListNumbers;

  @NonNull
  public final PasswordBulletTextView txtCheckListPersonalData;

  @NonNull
  public final PasswordBulletTextView txtCheckListSpecialCharts;

  @NonNull
  public final PasswordBulletTextView txtCheckUpperCase;

  @NonNull
  public final ConstraintLayout vgRoot;

  private ChangePassBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout chekListPassCont, @NonNull LinearLayout chekListPassConth1,
      @NonNull LinearLayout chekListPassConth2,
      @NonNull YPFCustomEditTextView etConfirmNewPass,
      @NonNull YPFCustomEditTextView etCurrentPass,
      @NonNull YPFCustomEditTextView etNewPass, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ScrollView scrollViewContainer,
      @NonNull PasswordBulletTextView txtCheckListLengthChart,
      @NonNull PasswordBulletTextView txtCheckListLowerCase,
      @NonNull PasswordBulletTextView txtCheckListNumbers,
      @NonNull PasswordBulletTextView txtCheckListPersonalData,
      @NonNull PasswordBulletTextView txtCheckListSpecialCharts,
      @NonNull PasswordBulletTextView txtCheckUpperCase, @NonNull ConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.chekListPassCont = chekListPassCont;
    this.chekListPassConth1 = chekListPassConth1;
    this.chekListPassConth2 = chekListPassConth2;
    this.etConfirmNewPass = etConfirmNewPass;
    this.etCurrentPass = etCurrentPass;
    this.etNewPass = etNewPass;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.scrollViewContainer = scrollViewContainer;
    this.txtCheckListLengthChart = txtCheckListLengthChart;
    this.txtCheckListLowerCase = txtCheckListLowerCase;
    this.txtCheckListNumbers = txtCheckListNumbers;
    this.txtCheckListPersonalData = txtCheckListPersonalData;
    this.txtCheckListSpecialCharts = txtCheckListSpecialCharts;
    this.txtCheckUpperCase = txtCheckUpperCase;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container to take layout params from
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params;
    // addView then attaches only when asked, and a null parent with attachToParent true fails at
    // that call.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, and id is updated before each one so that a break leaves the
    // failing id behind; if etNewPass is missing after six successful lookups, id equals
    // R.id.etNewPass when the block exits.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chekListPassCont;
      LinearLayout chekListPassCont = ViewBindings.findChildViewById(rootView, id);
      if (chekListPassCont == null) {
        break missingId;
      }

      id = R.id.chekListPassConth1;
      LinearLayout chekListPassConth1 = ViewBindings.findChildViewById(rootView, id);
      if (chekListPassConth1 == null) {
        break missingId;
      }

      id = R.id.chekListPassConth2;
      LinearLayout chekListPassConth2 = ViewBindings.findChildViewById(rootView, id);
      if (chekListPassConth2 == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPass;
      YPFCustomEditTextView etConfirmNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPass == null) {
        break missingId;
      }

      id = R.id.etCurrentPass;
      YPFCustomEditTextView etCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPass == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      YPFCustomEditTextView etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.txtCheckListLengthChart;
      PasswordBulletTextView txtCheckListLengthChart = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckListLengthChart == null) {
        break missingId;
      }

      id = R.id.txtCheckListLowerCase;
      PasswordBulletTextView txtCheckListLowerCase = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckListLowerCase == null) {
        break missingId;
      }

      id = R.id.txtCheckListNumbers;
      PasswordBulletTextView txtCheckListNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckListNumbers == null) {
        break missingId;
      }

      id = R.id.txtCheckListPersonalData;
      PasswordBulletTextView txtCheckListPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckListPersonalData == null) {
        break missingId;
      }

      id = R.id.txtCheckListSpecialCharts;
      PasswordBulletTextView txtCheckListSpecialCharts = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckListSpecialCharts == null) {
        break missingId;
      }

      id = R.id.txtCheckUpperCase;
      PasswordBulletTextView txtCheckUpperCase = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckUpperCase == null) {
        break missingId;
      }

      id = R.id.vgRoot;
      ConstraintLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes bind was given this layout's root; any other root type
      // throws ClassCastException here, after all lookups have already succeeded.
      return new ChangePassBinding((RelativeLayout) rootView, btnSave, chekListPassCont,
          chekListPassConth1, chekListPassConth2, etConfirmNewPass, etCurrentPass, etNewPass,
          guidelineEnd, guidelineStart, scrollViewContainer, txtCheckListLengthChart,
          txtCheckListLowerCase, txtCheckListNumbers, txtCheckListPersonalData,
          txtCheckListSpecialCharts, txtCheckUpperCase, vgRoot);
    }
    // Only reached through a break; getResourceName turns the int id into its resource name, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
