/*
 * Gives typed access to every view of one screen: header and toolbar parts, a filter bar, a map
 * container with its progress bar, two lists, floating buttons, a message area, two view stubs and
 * a nested error-state binding. inflate builds the screen from its layout, attaches it only when
 * asked, and passes the root to bind. bind resolves 30 child ids in field order, handing the
 * included error section to ErrorStateBinding.bind. It constructs the binding only when all of
 * them succeed, and the first missing id stops the scan and is reported by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alretia.jpm.R;

/**
 * Binds the views of the service stations screen.
 */
public final class ServStationsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers that are views in their own right, so they are
   * looked up and required like any other child even though they draw nothing.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FloatingActionButton fabMyInfo;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final LinearLayout filterContainer;

  /**
   * A Group ties together the visibility of the views it references, so setting visibility on one
   * of these fields affects every member view.
   */
  @NonNull
  public final Group groupEessFinder;

  @NonNull
  public final Group groupFilterBar;

  @NonNull
  public final Group groupSubBar;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView iconMessage;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconEnd;

  /**
   * Holds a nested binding rather than the raw included view, so callers reach the included
   * layout's views through its fields.
   */
  @NonNull
  public final ErrorStateBinding includeToast;

  @NonNull
  public final ConstraintLayout loadingStations;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final RelativeLayout messageContain;

  @NonNull
  public final ProgressBar pbMap;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvBribeRex;

  /**
   * separatorView, subToolbarHeight and toolbarHeight are plain Views, so any view class with
   * these ids is accepted.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final View subToolbarHeight;

  @NonNull
  public final ConstraintLayout toolbarCustom;

  @NonNull
  public final View toolbarHeight;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView txtActivateAction;

  @NonNull
  public final TextView txtNumFilters;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * A ViewStub replaces itself in the hierarchy once inflated, so after that this field still
   * points at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub viewStubStatus;

  @NonNull
  public final ViewStub viewStubTutor;

  /**
   * Parameters follow field order, which matches the lookup order in bind; adding a view means
   * updating the field, this constructor and the call in bind together.
   */
  private ServStationsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTop,
      @NonNull ImageView btnBack, @NonNull FloatingActionButton fabMyInfo,
      @NonNull FloatingActionButton fabMyLocation, @NonNull LinearLayout filterContainer,
      @NonNull Group groupEessFinder, @NonNull Group groupFilterBar, @NonNull Group groupSubBar,
      @NonNull Barrier headerBarrier, @NonNull ImageView iconMessage, @NonNull ImageView imgIcon,
      @NonNull ImageView imgIconEnd, @NonNull ErrorStateBinding includeToast,
      @NonNull ConstraintLayout loadingStations, @NonNull ConstraintLayout mapContainer,
      @NonNull RelativeLayout messageContain, @NonNull ProgressBar pbMap,
      @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvBribeRex,
      @NonNull View separatorView, @NonNull View subToolbarHeight,
      @NonNull ConstraintLayout toolbarCustom, @NonNull View toolbarHeight,
      @NonNull TextView tvCurrentLocation, @NonNull TextView txtActivateAction,
      @NonNull TextView txtNumFilters, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle,
      @NonNull ViewStub viewStubStatus, @NonNull ViewStub viewStubTutor) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.btnBack = btnBack;
    this.fabMyInfo = fabMyInfo;
    this.fabMyLocation = fabMyLocation;
    this.filterContainer = filterContainer;
    this.groupEessFinder = groupEessFinder;
    this.groupFilterBar = groupFilterBar;
    this.groupSubBar = groupSubBar;
    this.headerBarrier = headerBarrier;
    this.iconMessage = iconMessage;
    this.imgIcon = imgIcon;
    this.imgIconEnd = imgIconEnd;
    this.includeToast = includeToast;
    this.loadingStations = loadingStations;
    this.mapContainer = mapContainer;
    this.messageContain = messageContain;
    this.pbMap = pbMap;
    this.rvFilters = rvFilters;
    this.rvBribeRex = rvBribeRex;
    this.separatorView = separatorView;
    this.subToolbarHeight = subToolbarHeight;
    this.toolbarCustom = toolbarCustom;
    this.toolbarHeight = toolbarHeight;
    this.tvCurrentLocation = tvCurrentLocation;
    this.txtActivateAction = txtActivateAction;
    this.txtNumFilters = txtNumFilters;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewStubStatus = viewStubStatus;
    this.viewStubTutor = viewStubTutor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, which is the view to hand to setContentView
    // or to return from a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static ServStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached and attaching is done separately below, so bind sees the
    // same root either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_serv_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServStationsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.barrierTop;
      // Lookups run in field order; for example, if btnBack is present but fabMyInfo is missing,
      // the scan stops there and the views after it are never checked.
      Barrier barrierTop = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fabMyInfo;
      // FloatingActionButton comes from the Material Components library, so this cast requires the
      // layout to use that class for both fab ids.
      FloatingActionButton fabMyInfo = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fabMyInfo == null) {
        break missingId;
      }

      id = R.id.fabMyLocation;
      FloatingActionButton fabMyLocation = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.groupEessFinder;
      Group groupEessFinder = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupEessFinder == null) {
        break missingId;
      }

      id = R.id.groupFilterBar;
      Group groupFilterBar = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupFilterBar == null) {
        break missingId;
      }

      id = R.id.groupSubBar;
      Group groupSubBar = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupSubBar == null) {
        break missingId;
      }

      id = R.id.header_barrier;
      Barrier headerBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.iconMessage;
      ImageView iconMessage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconMessage == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIconEnd;
      ImageView imgIconEnd = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgIconEnd == null) {
        break missingId;
      }

      id = R.id.includeToast;
      // The included layout's root is found under the include's id, because an id on an include
      // tag replaces the id of the included root.
      View includeToast = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includeToast == null) {
        break missingId;
      }
      // Binding the included view happens before the later lookups, so anything it throws
      // propagates out of this method and the remaining ids are never checked.
      ErrorStateBinding binding_includeToast = ErrorStateBinding.bind(includeToast);

      id = R.id.loadingStations;
      ConstraintLayout loadingStations = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingStations == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      ConstraintLayout mapContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.messageContain;
      RelativeLayout messageContain = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageContain == null) {
        break missingId;
      }

      id = R.id.pbMap;
      ProgressBar pbMap = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pbMap == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      // bind only resolves the two lists; no adapter or layout manager is assigned here.
      id = R.id.rvBribeRex;
      RecyclerView rvBribeRex = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvBribeRex == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.subToolbarHeight;
      View subToolbarHeight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subToolbarHeight == null) {
        break missingId;
      }

      // toolbarCustom, mapContainer and loadingStations are found as children, so they must be
      // views nested under the root, distinct from it.
      id = R.id.toolbarCustom;
      ConstraintLayout toolbarCustom = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      id = R.id.toolbarHeight;
      View toolbarHeight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeight == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txtActivateAction;
      TextView txtActivateAction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtActivateAction == null) {
        break missingId;
      }

      id = R.id.txtNumFilters;
      TextView txtNumFilters = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtNumFilters == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewStubStatus;
      // A stub leaves the tree once it inflates, so binding the same root again after that would
      // find this id missing unless the inflated view reuses it.
      ViewStub viewStubStatus = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewStubStatus == null) {
        break missingId;
      }

      id = R.id.viewStubTutor;
      ViewStub viewStubTutor = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewStubTutor == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeed; the root cast requires the layout's top element
      // to be a ConstraintLayout, and the nested binding, not the raw include view, is passed.
      return new ServStationsBinding((ConstraintLayout) rootView, barrierTop, btnBack, fabMyInfo,
          fabMyLocation, filterContainer, groupEessFinder, groupFilterBar, groupSubBar,
          headerBarrier, iconMessage, imgIcon, imgIconEnd, binding_includeToast, loadingStations,
          mapContainer, messageContain, pbMap, rvFilters, rvBribeRex, separatorView,
          subToolbarHeight, toolbarCustom, toolbarHeight, tvCurrentLocation, txtActivateAction,
          txtNumFilters, txtSubtitle, txtTitle, viewStubStatus, viewStubTutor);
    }
    // At this point id is the first one whose lookup returned null, so the message names exactly
    // one view, for example the resource name of R.id.pbMap if only the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
