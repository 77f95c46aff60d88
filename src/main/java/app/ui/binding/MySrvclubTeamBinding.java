/*
 * Binds R.layout.fragment_my_peldavel_team to typed fields: image and text views, two
 * RecyclerViews, three YPFSkeletonLoader widgets and two ViewStubs. The inflate overloads inflate
 * the layout, optionally attach it, and delegate to bind. bind runs sixteen lookups in a fixed
 * order, casts the root to ConstraintLayout partway through, and reuses that one root object for
 * both getRoot and rootContainer. The first id not found ends the lookups with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;
import com.alretia.jpm.view.widgets.YPFSkeletonLoader;

/**
 * Binds R.layout.fragment_my_peldavel_team. Every listed view is required, both ViewStubs
 * included, and the root must be a ConstraintLayout.
 */
public final class MySrvclubTeamBinding implements ViewBinding {
  /**
   * The root given to bind. The same object is also stored in rootContainer.
   */
  private final ConstraintLayout rootView;

  public final ImageView arrowSeeAll;

  public final ConstraintLayout blueTopView;

  public final TextView btnAddMembers;

  public final ImageView icBackArrow;

  public final TextView labelSeeAll;

  public final TextView labelTeamMembers;

  public final RecyclerView rvMembers;

  public final RecyclerView rvScTeam;

  public final YPFSkeletonLoader skeleton1;

  public final YPFSkeletonLoader skeletonTeam1;

  public final YPFSkeletonLoader skeletonTeam2;

  public final TextView titleMySrvclb;

  public final TextView tvGoalsTitle;

  /**
   * The ViewStub is stored as it was found. Inflating it later replaces it in the hierarchy, but
   * this field keeps pointing at the stub object.
   */
  public final ViewStub vSTuto;

  /**
   * This is the same ConstraintLayout as rootView, because bind passes rootView_ for both
   * parameters.
   */
  public final ConstraintLayout rootContainer;

  public final ViewStub viewStub;

  private MySrvclubTeamBinding(ConstraintLayout rootView, ImageView arrowSeeAll,
      ConstraintLayout blueTopView, TextView btnAddMembers,
      ImageView icBackArrow, TextView labelSeeAll,
      TextView labelTeamMembers, RecyclerView rvMembers,
      RecyclerView rvScTeam, YPFSkeletonLoader skeleton1,
      YPFSkeletonLoader skeletonTeam1, YPFSkeletonLoader skeletonTeam2,
      TextView titleMySrvclb, TextView tvGoalsTitle, ViewStub vSTuto,
      ConstraintLayout rootContainer, ViewStub viewStub) {
    this.rootView = rootView;
    this.arrowSeeAll = arrowSeeAll;
    this.blueTopView = blueTopView;
    this.btnAddMembers = btnAddMembers;
    this.icBackArrow = icBackArrow;
    this.labelSeeAll = labelSeeAll;
    this.labelTeamMembers = labelTeamMembers;
    this.rvMembers = rvMembers;
    this.rvScTeam = rvScTeam;
    this.skeleton1 = skeleton1;
    this.skeletonTeam1 = skeletonTeam1;
    this.skeletonTeam2 = skeletonTeam2;
    this.titleMySrvclb = titleMySrvclb;
    this.tvGoalsTitle = tvGoalsTitle;
    this.vSTuto = vSTuto;
    this.rootContainer = rootContainer;
    this.viewStub = viewStub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MySrvclubTeamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MySrvclubTeamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated with attachToRoot false before the optional addView, a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_peldavel_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MySrvclubTeamBinding bind(View rootView) {
    // id always names the lookup in progress, so a break leaves it pointing at the first absent
    // view.
    int id;
    missingId: {
      id = R.id.arrowSeeAll;
      ImageView arrowSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (arrowSeeAll == null) {
        break missingId;
      }

      id = R.id.blue_top_view;
      ConstraintLayout blueTopView = ViewBindings.findChildViewById(rootView, id);
      if (blueTopView == null) {
        break missingId;
      }

      id = R.id.btnAddMembers;
      TextView btnAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMembers == null) {
        break missingId;
      }

      // Ids here mix styles, such as ic_back_arrow, label_seeAll and rv_scTeam, each mapped to a
      // camelCase field. Renaming one in the layout means changing the matching R.id reference
      // here.
      id = R.id.ic_back_arrow;
      ImageView icBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (icBackArrow == null) {
        break missingId;
      }

      id = R.id.label_seeAll;
      TextView labelSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (labelSeeAll == null) {
        break missingId;
      }

      id = R.id.label_team_members;
      TextView labelTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (labelTeamMembers == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.rv_scTeam;
      RecyclerView rvScTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvScTeam == null) {
        break missingId;
      }

      id = R.id.skeleton_1;
      YPFSkeletonLoader skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton_team1;
      YPFSkeletonLoader skeletonTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTeam1 == null) {
        break missingId;
      }

      id = R.id.skeleton_team2;
      YPFSkeletonLoader skeletonTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTeam2 == null) {
        break missingId;
      }

      id = R.id.title_my_srvclb;
      TextView titleMySrvclb = ViewBindings.findChildViewById(rootView, id);
      if (titleMySrvclb == null) {
        break missingId;
      }

      id = R.id.tv_goals_title;
      TextView tvGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsTitle == null) {
        break missingId;
      }

      id = R.id.vSTuto;
      // Both stubs are required, so bind expects them still in the hierarchy. A ViewStub removes
      // itself from its parent once inflated, so binding a root after that can fail this lookup or
      // the one for viewStub.
      ViewStub vSTuto = ViewBindings.findChildViewById(rootView, id);
      if (vSTuto == null) {
        break missingId;
      }

      // The cast runs after fourteen lookups have passed. A ViewGroup root that is not a
      // ConstraintLayout throws ClassCastException here, before viewStub is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // rootView_ appears twice, as the root and as rootContainer. The other arguments must stay
      // in the constructor's parameter order, since several share a type and a swap would compile.
      return new MySrvclubTeamBinding(rootView_, arrowSeeAll, blueTopView, btnAddMembers,
          icBackArrow, labelSeeAll, labelTeamMembers, rvMembers, rvScTeam, skeleton1, skeletonTeam1,
          skeletonTeam2, titleMySrvclb, tvGoalsTitle, vSTuto, rootView_, viewStub);
    }
    // getResourceName gives the package:type/entry name, for example <package>:id/vSTuto when that
    // stub is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
