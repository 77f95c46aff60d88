/*
 * Binds the fragment_points_transfer layout to typed fields: a toolbar with back arrow and title,
 * a text input, a loading row with an animation image, and a row of point labels. The inflate
 * overloads build the tree and pass the root to bind. bind looks up twelve ids in order, stopping
 * with NullPointerException at the first missing one. A returned instance therefore has every
 * field set, and it keeps them for the life of the tree.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBelraLioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The editable field inside tilBelraLio; text is read and set here, while hints and errors
   * belong to the surrounding TextInputLayout.
   */
  @NonNull
  public final TextInputEditText etBelraLio;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivDotsAnimation;

  @NonNull
  public final LinearLayout loadingStations;

  /**
   * Found by its own id, independent of etBelraLio, so both must exist in the layout.
   */
  @NonNull
  public final TextInputLayout tilBelraLio;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsDetail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout vgUserPoints;

  private FragmentBelraLioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull TextInputEditText etBelraLio,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivDotsAnimation,
      @NonNull LinearLayout loadingStations, @NonNull TextInputLayout tilBelraLio,
      @NonNull TextView tvAvailable, @NonNull TextView tvPoints, @NonNull TextView tvPointsDetail,
      @NonNull TextView tvSubTitle, @NonNull TextView tvToolbarTitle,
      @NonNull LinearLayout vgUserPoints) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.etBelraLio = etBelraLio;
    this.ivBackArrow = ivBackArrow;
    this.ivDotsAnimation = ivDotsAnimation;
    this.loadingStations = loadingStations;
    this.tilBelraLio = tilBelraLio;
    this.tvAvailable = tvAvailable;
    this.tvPoints = tvPoints;
    this.tvPointsDetail = tvPointsDetail;
    this.tvSubTitle = tvSubTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vgUserPoints = vgUserPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelraLioBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelraLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name: this binding inflates fragment_points_transfer,
    // so changes to that layout must stay in step with bind.
    View root = inflater.inflate(R.layout.fragment_points_transfer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelraLioBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etBelraLio;
      // The id must belong to a TextInputEditText; a plain EditText with this id would fail the
      // cast with ClassCastException.
      TextInputEditText etBelraLio = ViewBindings.findChildViewById(rootView, id);
      if (etBelraLio == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivDotsAnimation;
      ImageView ivDotsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivDotsAnimation == null) {
        break missingId;
      }

      id = R.id.loadingStations;
      LinearLayout loadingStations = ViewBindings.findChildViewById(rootView, id);
      if (loadingStations == null) {
        break missingId;
      }

      id = R.id.tilBelraLio;
      TextInputLayout tilBelraLio = ViewBindings.findChildViewById(rootView, id);
      if (tilBelraLio == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsDetail;
      TextView tvPointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDetail == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This field comes from an underscore-style id (vg_user_points), unlike the camel-case ids
      // used for the other views in this layout.
      id = R.id.vg_user_points;
      LinearLayout vgUserPoints = ViewBindings.findChildViewById(rootView, id);
      if (vgUserPoints == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root is cast to ConstraintLayout only
      // after all twelve lookups succeed.
      return new FragmentBelraLioBinding((ConstraintLayout) rootView, clToolbar,
          etBelraLio, ivBackArrow, ivDotsAnimation, loadingStations, tilBelraLio,
          tvAvailable, tvPoints, tvPointsDetail, tvSubTitle, tvToolbarTitle, vgUserPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, for example the one for
    // vg_user_points when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
