/*
 * View binding for the env_manager_fragment layout, exposing eight required children of a
 * ConstraintLayout root: a CheckBox, an EditText, a Spinner, a save Button, a RecyclerView, a
 * LinearLayout and two plain Views. bind looks each up by id and stops at the first absent one;
 * both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnvManagerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From cbLocalFeatureFlag; this binding only holds it and reads no checked state.
   */
  @NonNull
  public final CheckBox localFeatureFlagCheckBox;

  @NonNull
  public final EditText flagNameFilter;

  /**
   * envSpinner and flagNameFilter carry no adapter or listener from this class.
   */
  @NonNull
  public final Spinner envSpinner;

  @NonNull
  public final LinearLayout emptyStateLayout;

  /**
   * middleBar and shadowView, from middleBar and shadowview, are typed as plain View, so any view
   * class under those ids passes bind.
   */
  @NonNull
  public final View middleBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View shadowView;

  /**
   * Found under rvFlags; emptyStateLayout comes from llEmptyState.
   */
  @NonNull
  public final RecyclerView flagsList;

  private EnvManagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox localFeatureFlagCheckBox, @NonNull EditText flagNameFilter,
      @NonNull Spinner envSpinner, @NonNull LinearLayout emptyStateLayout, @NonNull View middleBar,
      @NonNull Button saveButton, @NonNull View shadowView, @NonNull RecyclerView flagsList) {
    this.rootView = rootView;
    this.localFeatureFlagCheckBox = localFeatureFlagCheckBox;
    this.flagNameFilter = flagNameFilter;
    this.envSpinner = envSpinner;
    this.emptyStateLayout = emptyStateLayout;
    this.middleBar = middleBar;
    this.saveButton = saveButton;
    this.shadowView = shadowView;
    this.flagsList = flagsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, passing parent only for layout params, and adds the root itself when
    // attachToParent is true; the one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.env_manager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvManagerFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // Lookups run in ASCII order of the id names, starting with btnSave, so with several views
    // missing the first in that order is named; a null breaks past the constructor to the error
    // code.
    missingId: {
      id = R.id.btnSave;
      // The generic lookup is cast to the declared type, so a view of another class throws
      // ClassCastException rather than reaching the missing-view message.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cbLocalFeatureFlag;
      CheckBox localFeatureFlagCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (localFeatureFlagCheckBox == null) {
        break missingId;
      }

      id = R.id.ed_flag_name_filter;
      EditText flagNameFilter = ViewBindings.findChildViewById(rootView, id);
      if (flagNameFilter == null) {
        break missingId;
      }

      id = R.id.envSpinner;
      Spinner envSpinner = ViewBindings.findChildViewById(rootView, id);
      if (envSpinner == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.rvFlags;
      RecyclerView flagsList = ViewBindings.findChildViewById(rootView, id);
      if (flagsList == null) {
        break missingId;
      }

      id = R.id.shadowview;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order;
      // swapping two same-typed ones, such as middleBar and shadowView, would still compile.
      return new EnvManagerFragmentBinding((ConstraintLayout) rootView, localFeatureFlagCheckBox,
          flagNameFilter, envSpinner, emptyStateLayout, middleBar, saveButton, shadowView,
          flagsList);
    }
    // Reached only by a break, when id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
