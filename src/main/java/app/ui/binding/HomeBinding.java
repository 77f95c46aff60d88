/*
 * Inflates or wraps the home layout and resolves eighteen required child views: two progress bars,
 * a RelativeLayout, a RecyclerView, a ScrollView, eleven TextViews and two views kept as plain
 * View. bind searches them in a fixed order, writing each id to a shared local before the search,
 * and builds the binding only when all eighteen are found. A single missing id aborts the whole
 * bind with a NullPointerException, so no field is ever null on a returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for home, the tutorial that the home drawer inflates from its stub.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbNewDetails;

  @NonNull
  public final ProgressBar pbTutorialLoading;

  @NonNull
  public final RelativeLayout rlLogsContainer;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final ScrollView scrollDetails;

  @NonNull
  public final TextView tvFinishOldUser;

  @NonNull
  public final TextView tvKms;

  @NonNull
  public final TextView tvKmsOldUser;

  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvNext3;

  @NonNull
  public final TextView tvNext4;

  @NonNull
  public final TextView tvNextOldUser1;

  @NonNull
  public final TextView tvNextOldUser2;

  @NonNull
  public final TextView tvStartTutorial;

  @NonNull
  public final TextView tvStartTutorialOldUser;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup and no cast to a
   * subtype happens.
   */
  @NonNull
  public final View vStatusBarReference;

  /**
   * Also a plain View, accepted whatever its concrete type.
   */
  @NonNull
  public final View vSwipePlaceholder;

  /**
   * Private and fed only by bind, which passes all eighteen views after checking each for null, in
   * the same order as the fields.
   */
  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbNewDetails, @NonNull ProgressBar pbTutorialLoading, @NonNull RelativeLayout rlLogsContainer, @NonNull RecyclerView rvActions, @NonNull ScrollView scrollDetails, @NonNull TextView tvFinishOldUser, @NonNull TextView tvKms, @NonNull TextView tvKmsOldUser, @NonNull TextView tvNext1, @NonNull TextView tvNext2, @NonNull TextView tvNext3, @NonNull TextView tvNext4, @NonNull TextView tvNextOldUser1, @NonNull TextView tvNextOldUser2, @NonNull TextView tvStartTutorial, @NonNull TextView tvStartTutorialOldUser, @NonNull View vStatusBarReference, @NonNull View vSwipePlaceholder) {
    this.rootView = rootView;
    this.pbNewDetails = pbNewDetails;
    this.pbTutorialLoading = pbTutorialLoading;
    this.rlLogsContainer = rlLogsContainer;
    this.rvActions = rvActions;
    this.scrollDetails = scrollDetails;
    this.tvFinishOldUser = tvFinishOldUser;
    this.tvKms = tvKms;
    this.tvKmsOldUser = tvKmsOldUser;
    this.tvNext1 = tvNext1;
    this.tvNext2 = tvNext2;
    this.tvNext3 = tvNext3;
    this.tvNext4 = tvNext4;
    this.tvNextOldUser1 = tvNextOldUser1;
    this.tvNextOldUser2 = tvNextOldUser2;
    this.tvStartTutorial = tvStartTutorial;
    this.tvStartTutorialOldUser = tvStartTutorialOldUser;
    this.vStatusBarReference = vStatusBarReference;
    this.vSwipePlaceholder = vSwipePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the home root rather than parent, which bind
    // needs; parent still supplies layout params, and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has eighteen break exits and one return; any break leaves id set to the
    // failing lookup's id.
    missingId: {
      id = R.id.pbNewDetails;
      // findChildViewById searches below rootView and returns null for an absent id; the
      // assignment then casts the found view to ProgressBar.
      ProgressBar pbNewDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbNewDetails == null) {
        break missingId;
      }

      id = R.id.pbTutorialLoading;
      ProgressBar pbTutorialLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbTutorialLoading == null) {
        break missingId;
      }

      id = R.id.rlLogsContainer;
      RelativeLayout rlLogsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLogsContainer == null) {
        break missingId;
      }

      id = R.id.rvActions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      // A view with this id that is not a ScrollView would fail the cast on assignment.
      id = R.id.scrollDetails;
      ScrollView scrollDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollDetails == null) {
        break missingId;
      }

      id = R.id.tvFinishOldUser;
      TextView tvFinishOldUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishOldUser == null) {
        break missingId;
      }

      id = R.id.tvKms;
      TextView tvKms = ViewBindings.findChildViewById(rootView, id);
      if (tvKms == null) {
        break missingId;
      }

      id = R.id.tvKmsOldUser;
      TextView tvKmsOldUser = ViewBindings.findChildViewById(rootView, id);
      if (tvKmsOldUser == null) {
        break missingId;
      }

      id = R.id.tvNext1;
      TextView tvNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1 == null) {
        break missingId;
      }

      id = R.id.tvNext2;
      TextView tvNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2 == null) {
        break missingId;
      }

      id = R.id.tvNext3;
      TextView tvNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3 == null) {
        break missingId;
      }

      id = R.id.tvNext4;
      TextView tvNext4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext4 == null) {
        break missingId;
      }

      id = R.id.tvNextOldUser1;
      TextView tvNextOldUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOldUser1 == null) {
        break missingId;
      }

      id = R.id.tvNextOldUser2;
      TextView tvNextOldUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOldUser2 == null) {
        break missingId;
      }

      id = R.id.tvStartTutorial;
      TextView tvStartTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTutorial == null) {
        break missingId;
      }

      id = R.id.tvStartTutorialOldUser;
      TextView tvStartTutorialOldUser = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTutorialOldUser == null) {
        break missingId;
      }

      // The last two lookups need no cast beyond View, so only their presence is checked.
      id = R.id.vStatusBarReference;
      View vStatusBarReference = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarReference == null) {
        break missingId;
      }

      id = R.id.vSwipePlaceholder;
      View vSwipePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vSwipePlaceholder == null) {
        break missingId;
      }

      // rootView is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new HomeBinding((ConstraintLayout) rootView, pbNewDetails, pbTutorialLoading, rlLogsContainer, rvActions, scrollDetails, tvFinishOldUser, tvKms, tvKmsOldUser, tvNext1, tvNext2, tvNext3, tvNext4, tvNextOldUser1, tvNextOldUser2, tvStartTutorial, tvStartTutorialOldUser, vStatusBarReference, vSwipePlaceholder);
    }
    // Example: if tvNext3 is missing, the first ten lookups succeed, id is R.id.tvNext3 at the
    // break, the remaining seven are never searched, and the message ends in id/tvNext3.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resolved name, so the message is the prefix followed
    // by the package:id/entry string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
