/*
 * Binds the fragment_step_onboarding layout to typed final fields: six numbered indicator views, a
 * LinearLayout under tab_indicator, a view under greenBar, a header ImageView and two TextViews.
 * Both inflate overloads end in bind, which resolves the eleven ids under the root in a fixed
 * order and builds the instance only when all are present. The first absent id is reported by
 * resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class StepOnboardingBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six numbered indicators, like greenBar, are typed as plain View, so any view class under
   * their ids passes bind. Each is its own field, with no list or index over them.
   */
  @NonNull
  public final View fifthTabIndicator;

  @NonNull
  public final View firstTabIndicator;

  @NonNull
  public final View fourthTabIndicator;

  @NonNull
  public final View greenBar;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final View secondTabIndicator;

  @NonNull
  public final View sixthTabIndicator;

  /**
   * Found by its own id like every other field; bind does not check whether the six indicators sit
   * inside it.
   */
  @NonNull
  public final LinearLayout tabIndicator;

  @NonNull
  public final View thirdTabIndicator;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; reached only from bind, after every argument has been checked for null.
   */
  private StepOnboardingBinding2(@NonNull ConstraintLayout rootView,
      @NonNull View fifthTabIndicator, @NonNull View firstTabIndicator,
      @NonNull View fourthTabIndicator, @NonNull View greenBar, @NonNull ImageView imgHeader,
      @NonNull View secondTabIndicator, @NonNull View sixthTabIndicator,
      @NonNull LinearLayout tabIndicator, @NonNull View thirdTabIndicator,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.fifthTabIndicator = fifthTabIndicator;
    this.firstTabIndicator = firstTabIndicator;
    this.fourthTabIndicator = fourthTabIndicator;
    this.greenBar = greenBar;
    this.imgHeader = imgHeader;
    this.secondTabIndicator = secondTabIndicator;
    this.sixthTabIndicator = sixthTabIndicator;
    this.tabIndicator = tabIndicator;
    this.thirdTabIndicator = thirdTabIndicator;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes have no parent to build layout params from and the
   * view comes back detached.
   */
  @NonNull
  public static StepOnboardingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepOnboardingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given but false is passed, so layout params match the parent while the layout root
    // is still returned. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_step_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow the alphabetical order of the id names, not first to sixth: with both
   * first_tab_indicator and fifth_tab_indicator missing, the error names fifth_tab_indicator,
   * which is checked first.
   */
  @NonNull
  public static StepOnboardingBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fifth_tab_indicator;
      View fifthTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fifthTabIndicator == null) {
        break missingId;
      }

      id = R.id.first_tab_indicator;
      View firstTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstTabIndicator == null) {
        break missingId;
      }

      id = R.id.fourth_tab_indicator;
      View fourthTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fourthTabIndicator == null) {
        break missingId;
      }

      id = R.id.greenBar;
      View greenBar = ViewBindings.findChildViewById(rootView, id);
      if (greenBar == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.second_tab_indicator;
      View secondTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondTabIndicator == null) {
        break missingId;
      }

      id = R.id.sixth_tab_indicator;
      View sixthTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sixthTabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      LinearLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.third_tab_indicator;
      View thirdTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thirdTabIndicator == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups pass, so a root of another type that holds
      // every id throws ClassCastException here rather than the missing-view error.
      return new StepOnboardingBinding2((ConstraintLayout) rootView, fifthTabIndicator,
          firstTabIndicator, fourthTabIndicator, greenBar, imgHeader, secondTabIndicator,
          sixthTabIndicator, tabIndicator, thirdTabIndicator, txtSubTitle, txtTitle);
    }
    // Only a break reaches here; id still holds the failing lookup's id, which getResourceName
    // turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
