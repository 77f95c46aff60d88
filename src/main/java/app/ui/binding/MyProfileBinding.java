/*
 * Resolves the my_profile screen's app bar, collapsing toolbar, header image and edit button into
 * typed fields, and wraps two included sub-layouts in nested PhotoOptionsBinding and
 * AddressFormBinding objects. bind walks the ids in a fixed order and binds each include as soon
 * as its view is found. It stops at the first missing view and throws with that view's resource
 * name. The coordinator field and the root are the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alretia.jpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for my_profile. Only bind creates instances, so no field is null.
 */
public final class MyProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding for the photo options sheet included under cameraIcon.
   */
  @NonNull
  public final PhotoOptionsBinding cameraIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView, since bind fills both from casts of the one root view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final ImageView imgHeader;

  /**
   * A binding for the profile form included under profileIcon.
   */
  @NonNull
  public final AddressFormBinding profileIcon;

  private MyProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull PhotoOptionsBinding cameraIcon, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull FloatingActionButton fabEdit,
      @NonNull ImageView imgHeader, @NonNull AddressFormBinding profileIcon) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cameraIcon = cameraIcon;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.fabEdit = fabEdit;
    this.imgHeader = imgHeader;
    this.profileIcon = profileIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root still gets layout parameters from the parent, then
    // added by hand when attachToParent is set; bind runs on the same root either way.
    View root = inflater.inflate(R.layout.my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so it names the missing view after a break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      // Looked up as a plain View and handed to PhotoOptionsBinding.bind, so the nested binding is
      // built before any later id is checked; the nested binding, not the raw view, is what gets
      // stored.
      View cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }
      PhotoOptionsBinding binding_cameraIcon = PhotoOptionsBinding.bind(cameraIcon);

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root itself carries the coordinator id.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // id is reassigned here after the coordinator step, which does no lookup, so a break at this
      // point names fabEdit and not collapsingToolbar.
      id = R.id.fabEdit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      View profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }
      // Same pattern as cameraIcon: the included view is wrapped by AddressFormBinding.bind before
      // the outer binding is built.
      AddressFormBinding binding_profileIcon = AddressFormBinding.bind(profileIcon);

      return new MyProfileBinding((CoordinatorLayout) rootView, appBarLayout, binding_cameraIcon,
          collapsingToolbar, coordinator, fabEdit, imgHeader, binding_profileIcon);
    }
    // Worked case: if the layout lacks fabEdit, the first three lookups succeed, id is
    // R.id.fabEdit when the block breaks, and getResourceName gives the fabEdit name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
