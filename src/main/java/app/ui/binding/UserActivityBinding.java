/*
 * Binds fragment_user_activity: a swipe-to-refresh list, an empty state, an error snackbar,
 * tutorial texts and helpers, and a nested toolbar, all under a ConstraintLayout root. Callers
 * reach the widgets as typed fields after inflate or bind. bind walks the ids one by one, takes
 * contentRoot from the root itself, and wraps the toolbar view with ToolbarBinding. If any lookup
 * yields null, bind throws for that id and no holder is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityBinding implements ViewBinding {
  /**
   * Kept private for getRoot; contentRoot is the same object, exposed publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarPlayerMini;

  /**
   * Barrier and Group are ConstraintLayout helpers. They still have to be present by id, or bind
   * fails just as for visible views.
   */
  @NonNull
  public final Barrier barrierRv;

  @NonNull
  public final Barrier barrierToolBar;

  /**
   * Here bgHeaderInfo is a LinearLayout, while MyPeldavelBinding types the same id as a
   * ConstraintLayout. Each binding casts to its own layout's class.
   */
  @NonNull
  public final LinearLayout bgHeaderInfo;

  @NonNull
  public final ConstraintLayout clEmptyState;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final Group gpoTutorial;

  @NonNull
  public final ImageView ivActivityEmpty;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshContainer;

  @NonNull
  public final RecyclerView rvUserActivity;

  @NonNull
  public final ConstraintLayout snackBarError;

  @NonNull
  public final AppCompatTextView snackbarErrorBtn;

  /**
   * Holds a nested binding rather than the toolbar view; the view itself is reached through that
   * binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtActivityEmptyStateSubtitle;

  @NonNull
  public final TextView txtActivityEmptyStateTitle;

  @NonNull
  public final TextView txtSnackbarErrorSubtitle;

  @NonNull
  public final TextView txtSnackbarErrorTitle;

  @NonNull
  public final TextView txtTutoInfoMsg;

  @NonNull
  public final TextView txtTutoInfoOK;

  @NonNull
  public final TextView txtTutoInfoTitle;

  @NonNull
  public final RelativeLayout vgPulltorefreshMessage;

  private UserActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarPlayerMini,
      @NonNull Barrier barrierRv, @NonNull Barrier barrierToolBar,
      @NonNull LinearLayout bgHeaderInfo, @NonNull ConstraintLayout clEmptyState,
      @NonNull ConstraintLayout contentRoot, @NonNull Group gpoTutorial,
      @NonNull ImageView ivActivityEmpty, @NonNull SwipeRefreshLayout pullToRefreshContainer,
      @NonNull RecyclerView rvUserActivity, @NonNull ConstraintLayout snackBarError,
      @NonNull AppCompatTextView snackbarErrorBtn, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtActivityEmptyStateSubtitle,
      @NonNull TextView txtActivityEmptyStateTitle, @NonNull TextView txtSnackbarErrorSubtitle,
      @NonNull TextView txtSnackbarErrorTitle, @NonNull TextView txtTutoInfoMsg,
      @NonNull TextView txtTutoInfoOK, @NonNull TextView txtTutoInfoTitle,
      @NonNull RelativeLayout vgPulltorefreshMessage) {
    this.rootView = rootView;
    this.avatarPlayerMini = avatarPlayerMini;
    this.barrierRv = barrierRv;
    this.barrierToolBar = barrierToolBar;
    this.bgHeaderInfo = bgHeaderInfo;
    this.clEmptyState = clEmptyState;
    this.contentRoot = contentRoot;
    this.gpoTutorial = gpoTutorial;
    this.ivActivityEmpty = ivActivityEmpty;
    this.pullToRefreshContainer = pullToRefreshContainer;
    this.rvUserActivity = rvUserActivity;
    this.snackBarError = snackBarError;
    this.snackbarErrorBtn = snackbarErrorBtn;
    this.toolbar = toolbar;
    this.txtActivityEmptyStateSubtitle = txtActivityEmptyStateSubtitle;
    this.txtActivityEmptyStateTitle = txtActivityEmptyStateTitle;
    this.txtSnackbarErrorSubtitle = txtSnackbarErrorSubtitle;
    this.txtSnackbarErrorTitle = txtSnackbarErrorTitle;
    this.txtTutoInfoMsg = txtTutoInfoMsg;
    this.txtTutoInfoOK = txtTutoInfoOK;
    this.txtTutoInfoTitle = txtTutoInfoTitle;
    this.vgPulltorefreshMessage = vgPulltorefreshMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is unattached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so bind always sees the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id spelling avatarplayeroMini differs from the field name; missing-view messages show
      // the id.
      id = R.id.avatarplayeroMini;
      ImageView avatarPlayerMini = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarPlayerMini == null) {
        break missingId;
      }

      id = R.id.barrierRv;
      Barrier barrierRv = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierRv == null) {
        break missingId;
      }

      id = R.id.barrierToolBar;
      Barrier barrierToolBar = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierToolBar == null) {
        break missingId;
      }

      id = R.id.bgHeaderInfo;
      LinearLayout bgHeaderInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgHeaderInfo == null) {
        break missingId;
      }

      id = R.id.cl_empty_state;
      ConstraintLayout clEmptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEmptyState == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root is cast rather than looked
      // up. No id is set because nothing here can break.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.gpo_tutorial;
      Group gpoTutorial = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpoTutorial == null) {
        break missingId;
      }

      id = R.id.iv_activity_empty;
      ImageView ivActivityEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivityEmpty == null) {
        break missingId;
      }

      id = R.id.pullToRefreshContainer;
      // A SwipeRefreshLayout must carry this id, or the cast throws ClassCastException; a null
      // result breaks out as usual.
      SwipeRefreshLayout pullToRefreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshContainer == null) {
        break missingId;
      }

      id = R.id.rvUserActivity;
      RecyclerView rvUserActivity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserActivity == null) {
        break missingId;
      }

      id = R.id.snack_bar_error;
      ConstraintLayout snackBarError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (snackBarError == null) {
        break missingId;
      }

      id = R.id.snackbar_error_btn;
      AppCompatTextView snackbarErrorBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarErrorBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and passed to ToolbarBinding.bind. An exception raised there passes
      // through instead of the missing-view message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txt_activity_empty_state_subtitle;
      TextView txtActivityEmptyStateSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtActivityEmptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_activity_empty_state_title;
      TextView txtActivityEmptyStateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtActivityEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.txt_snackbar_error_subtitle;
      TextView txtSnackbarErrorSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSnackbarErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_snackbar_error_title;
      TextView txtSnackbarErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSnackbarErrorTitle == null) {
        break missingId;
      }

      // These tutorial ids are searched from the root's children in order, so the first subtree
      // holding each id supplies the view.
      id = R.id.txtTutoInfoMsg;
      TextView txtTutoInfoMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTutoInfoMsg == null) {
        break missingId;
      }

      id = R.id.txtTutoInfoOK;
      TextView txtTutoInfoOK = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTutoInfoOK == null) {
        break missingId;
      }

      id = R.id.txtTutoInfoTitle;
      TextView txtTutoInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTutoInfoTitle == null) {
        break missingId;
      }

      id = R.id.vg_pulltorefresh_message;
      RelativeLayout vgPulltorefreshMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgPulltorefreshMessage == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. binding_toolbar fills
      // the toolbar field, and contentRoot repeats the root.
      return new UserActivityBinding((ConstraintLayout) rootView, avatarPlayerMini, barrierRv,
          barrierToolBar, bgHeaderInfo, clEmptyState, contentRoot, gpoTutorial, ivActivityEmpty,
          pullToRefreshContainer, rvUserActivity, snackBarError, snackbarErrorBtn, binding_toolbar,
          txtActivityEmptyStateSubtitle, txtActivityEmptyStateTitle, txtSnackbarErrorSubtitle,
          txtSnackbarErrorTitle, txtTutoInfoMsg, txtTutoInfoOK, txtTutoInfoTitle,
          vgPulltorefreshMessage);
    }
    // id holds the id whose lookup returned null. For example, if snack_bar_error is absent, the
    // message ends in id/snack_bar_error, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
