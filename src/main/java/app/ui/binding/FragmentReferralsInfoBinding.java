/*
 * Binds the fragments_referrals_info layout: a ConstraintLayout root with a bottom shadow, a
 * bottom container, a share button, a RecyclerView and an included toolbar, each exposed as a
 * typed field. The one-argument inflate delegates with no parent. The three-argument inflate
 * builds the tree and hands it to bind, which looks up each child in a fixed order and stops at
 * the first one missing. The toolbar is held as a nested ToolbarBinding, so callers reach its
 * children through that object rather than through a raw View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FragmentReferralsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnShareReferral;

  @NonNull
  public final RecyclerView rvReferralsInfo;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentReferralsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull ConstraintLayout bottomView,
      @NonNull Button btnShareReferral, @NonNull RecyclerView rvReferralsInfo,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.bottomView = bottomView;
    this.btnShareReferral = btnShareReferral;
    this.rvReferralsInfo = rvReferralsInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragments_referrals_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralsInfoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name it.
    int id;
    // Lookups run in field declaration order, and the first null breaks out at once. Later ids are
    // never checked, and the error names only that first missing view.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_share_referral;
      Button btnShareReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnShareReferral == null) {
        break missingId;
      }

      id = R.id.rv_referrals_info;
      RecyclerView rvReferralsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvReferralsInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is an included layout;
      // ToolbarBinding.bind then wraps it before the outer binding is built.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentReferralsInfoBinding((ConstraintLayout) rootView, bottomShadow, bottomView,
          btnShareReferral, rvReferralsInfo, binding_toolbar);
    }
    // For example, if rv_referrals_info is missing, id was last set to R.id.rv_referrals_info, so
    // the message ends with id/rv_referrals_info even though the toolbar was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
