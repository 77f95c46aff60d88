/*
 * Binds the drawer activity layout, whose root is a DrawerLayout. bind wraps two included
 * sub-layouts in their own bindings, NavMenuBinding and GenericToastBinding, and also finds the
 * NavigationView. The one-argument inflate builds the layout with no parent. The three-argument
 * form can attach the layout after it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.alretia.jpm.R;

public final class HomeDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout root;

  /**
   * Holds the same DrawerLayout object as root, under a second public name.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavMenuBinding drawerMenu;

  @NonNull
  public final GenericToastBinding content;

  @NonNull
  public final NavigationView navigationView;

  private HomeDrawerMenuBinding(@NonNull DrawerLayout root, @NonNull DrawerLayout drawer,
      @NonNull NavMenuBinding drawerMenu, @NonNull GenericToastBinding content,
      @NonNull NavigationView navigationView) {
    this.root = root;
    this.drawer = drawer;
    this.drawerMenu = drawerMenu;
    this.content = content;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrawerMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a DrawerLayout therefore throws a
      // ClassCastException even when every child is present.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.icDrawerMenu;
      View icDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (icDrawerMenu == null) {
        break missingId;
      }
      // The included view reaches NavMenuBinding.bind only after the null check, so an absent
      // include is reported as icDrawerMenu. Any exception thrown by that nested bind propagates
      // out of this method unchanged.
      NavMenuBinding drawerMenu = NavMenuBinding.bind(icDrawerMenu);

      id = R.id.incContent;
      View incContent = ViewBindings.findChildViewById(rootView, id);
      if (incContent == null) {
        break missingId;
      }
      // GenericToastBinding is built the same way but only after the drawer menu succeeded, so
      // when both includes are missing the error names icDrawerMenu.
      GenericToastBinding content = GenericToastBinding.bind(incContent);

      id = R.id.nav_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new HomeDrawerMenuBinding((DrawerLayout) rootView, drawer, drawerMenu, content,
          navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
