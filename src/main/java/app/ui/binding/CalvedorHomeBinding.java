/*
 * Inflates fragment_calvedor_home through either inflate overload and passes the root to bind.
 * bind resolves each required child by ID, in the same order as the fields, and throws on the
 * first one absent. mainRoot and the private root both come from casting the bound view to
 * MotionLayout, so they are the very object getRoot returns.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Holds typed references to the views of fragment_calvedor_home, whose root is a MotionLayout.
 * All fields are set once by the private constructor.
 */
public final class CalvedorHomeBinding implements ViewBinding {
  /**
   * Typed as MotionLayout, so callers of getRoot can use the motion APIs without a cast.
   */
  private final MotionLayout rootView;

  public final ConstraintLayout bgToolbar;

  public final ImageView btnBack;

  public final TextView btnMap;

  public final ConstraintLayout btnMapExperience;

  public final ConstraintLayout clHeader;

  /**
   * Filled by casting the root rather than by lookup, so it is never null once bind returns.
   */
  @NonNull
  public final MotionLayout mainRoot;

  public final RecyclerView rvCalvedorHome;

  public final View sectionTopShadow;

  public final TextView toolbarTitle;

  public final View topBarrier;

  public final View viewHeader;

  public final LinearLayout viewPaddingStatusBar;

  private CalvedorHomeBinding(@NonNull MotionLayout rootView, @NonNull ConstraintLayout bgToolbar,
      @NonNull ImageView btnBack, @NonNull TextView btnMap,
      @NonNull ConstraintLayout btnMapExperience, @NonNull ConstraintLayout clHeader,
      @NonNull MotionLayout mainRoot, @NonNull RecyclerView rvCalvedorHome,
      @NonNull View sectionTopShadow, @NonNull TextView toolbarTitle, @NonNull View topBarrier,
      @NonNull View viewHeader, @NonNull LinearLayout viewPaddingStatusBar) {
    this.rootView = rootView;
    this.bgToolbar = bgToolbar;
    this.btnBack = btnBack;
    this.btnMap = btnMap;
    this.btnMapExperience = btnMapExperience;
    this.clHeader = clHeader;
    this.mainRoot = mainRoot;
    this.rvCalvedorHome = rvCalvedorHome;
    this.sectionTopShadow = sectionTopShadow;
    this.toolbarTitle = toolbarTitle;
    this.topBarrier = topBarrier;
    this.viewHeader = viewHeader;
    this.viewPaddingStatusBar = viewPaddingStatusBar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the returned root into a
   * hierarchy.
   */
  @NonNull
  public static CalvedorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalvedorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, which bind needs. With true it would
    // return the parent.
    View root = inflater.inflate(R.layout.fragment_calvedor_home, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalvedorHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.bg_toolbar;
      ConstraintLayout bgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bgToolbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_map;
      TextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btn_map_experience;
      ConstraintLayout btnMapExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnMapExperience == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot reach the missing-view path.
      MotionLayout mainRoot = (MotionLayout) rootView;

      id = R.id.rv_calvedor_home;
      RecyclerView rvCalvedorHome = ViewBindings.findChildViewById(rootView, id);
      if (rvCalvedorHome == null) {
        break missingId;
      }

      id = R.id.section_top_shadow;
      View sectionTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (sectionTopShadow == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      View topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewPaddingStatusBar;
      LinearLayout viewPaddingStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingStatusBar == null) {
        break missingId;
      }

      return new CalvedorHomeBinding((MotionLayout) rootView, bgToolbar, btnBack, btnMap,
          btnMapExperience, clHeader, mainRoot, rvCalvedorHome, sectionTopShadow, toolbarTitle,
          topBarrier, viewHeader, viewPaddingStatusBar);
    }
    // Example: if only viewPaddingStatusBar is absent, every earlier lookup succeeds, id ends as
    // R.id.viewPaddingStatusBar, and that resource name is the one put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
