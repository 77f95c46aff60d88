/*
 * Binds the fragment_profile layout to 12 typed fields for views under a ConstraintLayout root.
 * Either inflate overload inflates the tree and delegates to bind. bind looks the ids up one by
 * one in field order and throws on the first missing one, naming its resource id. Only a fully
 * resolved tree yields a binding, so every public field is non-null once construction succeeds.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableKm;

  @NonNull
  public final TextView availableKmLabel;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the outermost edge of the views it
   * references; it is not drawn.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView dotsAnimation;

  @NonNull
  public final TextView myVehicleTxt;

  /**
   * CircleImageView comes from an external image library; the cast in bind requires the view at
   * profileIcon to be of that class.
   */
  @NonNull
  public final CircleImageView profileIcon;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final LinearLayout vehicleContainer;

  @NonNull
  public final ConstraintLayout viewHeader;

  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView availableKm,
      @NonNull TextView availableKmLabel, @NonNull Barrier bottomBarrier,
      @NonNull ImageView btnBack, @NonNull LinearLayout container, @NonNull ImageView dotsAnimation,
      @NonNull TextView myVehicleTxt, @NonNull CircleImageView profileIcon,
      @NonNull RecyclerView rvProfile, @NonNull TextView txtName,
      @NonNull LinearLayout vehicleContainer, @NonNull ConstraintLayout viewHeader) {
    this.rootView = rootView;
    this.availableKm = availableKm;
    this.availableKmLabel = availableKmLabel;
    this.bottomBarrier = bottomBarrier;
    this.btnBack = btnBack;
    this.container = container;
    this.dotsAnimation = dotsAnimation;
    this.myVehicleTxt = myVehicleTxt;
    this.profileIcon = profileIcon;
    this.rvProfile = rvProfile;
    this.txtName = txtName;
    this.vehicleContainer = vehicleContainer;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params; addView below does the attaching and
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor; e.g. if only txt_name is missing, nine lookups
    // succeed, the tenth breaks, and the message ends in id/txt_name.
    missingId: {
      id = R.id.availableKm;
      TextView availableKm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availableKm == null) {
        break missingId;
      }

      id = R.id.availableKmLabel;
      TextView availableKmLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availableKmLabel == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The lookup searches only the views under rootView, so a view with this id elsewhere in the
      // window is not found here.
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dots_animation;
      ImageView dotsAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dotsAnimation == null) {
        break missingId;
      }

      id = R.id.myVehicleTxt;
      TextView myVehicleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myVehicleTxt == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      CircleImageView profileIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.rvProfile;
      RecyclerView rvProfile = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.vehicleContainer;
      LinearLayout vehicleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vehicleContainer == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      ConstraintLayout viewHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Arguments follow the private constructor's parameter order; swapping two views of the same
      // type, such as two of the TextViews, would compile but bind the wrong views.
      return new ProfileBinding((ConstraintLayout) rootView, availableKm, availableKmLabel,
          bottomBarrier, btnBack, container, dotsAnimation, myVehicleTxt, profileIcon, rvProfile,
          txtName, vehicleContainer, viewHeader);
    }
    // Reached only by a break; getResourceName expands the int id into package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
