/*
 * Wraps activity_step_onboarding, whose RelativeLayout root holds a bottom bar, a TabLayout, a
 * ViewPager, and exit and next text views. inflate builds the tree and passes the root to bind.
 * bind resolves the five children in order and returns the holder, or throws naming the first
 * missing ID. The holder only stores references; no adapters or listeners are set here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alretia.jpm.R;

public final class StepOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested inside the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TabLayout stepTabLayout;

  /**
   * Typed as androidx.viewpager ViewPager, so code driving it uses the PagerAdapter API.
   */
  @NonNull
  public final ViewPager stepperViewpager;

  @NonNull
  public final TextView txtActionExit;

  @NonNull
  public final TextView txtActionNext;

  private StepOnboardingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull TabLayout stepTabLayout, @NonNull ViewPager stepperViewpager,
      @NonNull TextView txtActionExit, @NonNull TextView txtActionNext) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.stepTabLayout = stepTabLayout;
    this.stepperViewpager = stepperViewpager;
    this.txtActionExit = txtActionExit;
    this.txtActionNext = txtActionNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout parameters; addView below
    // attaches instead. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_step_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepOnboardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.stepTabLayout;
      TabLayout stepTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTabLayout == null) {
        break missingId;
      }

      id = R.id.stepperViewpager;
      ViewPager stepperViewpager = ViewBindings.findChildViewById(rootView, id);
      if (stepperViewpager == null) {
        break missingId;
      }

      id = R.id.txtActionExit;
      TextView txtActionExit = ViewBindings.findChildViewById(rootView, id);
      if (txtActionExit == null) {
        break missingId;
      }

      id = R.id.txtActionNext;
      TextView txtActionNext = ViewBindings.findChildViewById(rootView, id);
      if (txtActionNext == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type. A layout whose root is
      // another class throws ClassCastException here.
      return new StepOnboardingBinding((RelativeLayout) rootView, bottomBar, stepTabLayout,
          stepperViewpager, txtActionExit, txtActionNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
