/*
 * Binds the fragment_store layout by finding forty-nine required descendants by id and keeping
 * each one as a public final field typed to its widget class. The root itself is kept under two
 * names. Both inflate overloads build the tree and delegate to bind, so every instance passes the
 * same chain of checks. bind tests the ids in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names it, so it never returns a partly filled binding.
 * Instances cannot be changed after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStoreBinding implements ViewBinding {
  /**
   * The inflated or supplied top view; getRoot returns it, and rootContainer refers to the same
   * object.
   */
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout Barrier is a layout helper that places itself from the views it references
   * and draws nothing, so only its position affects the views constrained to it.
   */
  public final Barrier barrierTop;

  /**
   * Declared as a plain View, so callers get only View methods here unless they cast.
   */
  public final View bottomLine;

  public final ImageView btnArrow;

  public final ImageView btnCloseCard;

  /**
   * Typed as ConstraintLayout, so this is a container with its own children rather than a single
   * widget.
   */
  public final ConstraintLayout btnViewAll;

  public final CardView cvBoxesPendingTurn;

  public final CardView cvFullstoreOrder;

  /**
   * A second Barrier; like every field here it is required by bind, so the layout must declare it
   * even if callers never touch it.
   */
  public final Barrier dynamicContentTopBarrierHomeBoxes;

  public final TextView firstButton;

  public final TextView fragmentTitle;

  public final ImageView fullstoreOrderImage;

  /**
   * greyBackground and transparentBackground are FrameLayout containers located like any other
   * child; bind does not change them, so their initial visibility comes from the layout.
   */
  public final FrameLayout greyBackground;

  /**
   * The four Guideline fields (guideline1, guideline2, orderCardGuideline, turnGuideline) are
   * invisible ConstraintLayout anchors; changing a guide position at run time moves the views
   * constrained to it.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  /**
   * This field is a plain View, not a Guideline, so the Guideline setters do not apply to it
   * without a cast that may fail.
   */
  public final View guidelineRv;

  /**
   * Image fields are typed ImageView, so any subclass with the right id satisfies the lookup.
   */
  public final ImageView icBackArrow;

  public final ImageView icCalendar;

  public final ImageView icTime;

  public final ImageView iconSearchMap;

  public final ImageView iconViewall;

  public final ImageView ivFullStoreOrders;

  public final ImageView ivServiceType;

  public final TextView lastButton;

  /**
   * lblPendingTurn and lblRetireByFull are plain TextViews like the txt fields; the binding holds
   * no text of its own, so any text shown comes from the layout or from callers.
   */
  public final TextView lblPendingTurn;

  public final TextView lblRetireByFull;

  public final TextView middleButton;

  public final Guideline orderCardGuideline;

  public final ProgressBar progressBar;

  /**
   * The RecyclerView shows nothing until a caller gives it a layout manager and an adapter; bind
   * only locates it.
   */
  public final RecyclerView rvStore;

  public final TextView searchMap;

  public final TextView sectionSubtitle;

  public final TextView sectionTitle;

  public final LinearLayout statusBarReference;

  /**
   * The three AppCompatTextView fields are declared with that subtype, so AppCompat text methods
   * are available on them without a cast.
   */
  public final AppCompatTextView stepNumberTwoKm;

  public final ImageView tooltip;

  public final ImageView tooltipArrow;

  public final ConstraintLayout tooltipBox;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * can override visibility set directly on the tooltip views.
   */
  public final Group tooltipGroup;

  public final LinearLayout topView;

  public final FrameLayout transparentBackground;

  public final Guideline turnGuideline;

  public final TextView txtDate;

  public final AppCompatTextView txtMsgTextKm;

  public final AppCompatTextView txtMsgTitleKm;

  public final TextView txtPendingOrders;

  public final TextView txtServiceType;

  public final TextView txtTime;

  public final TextView txtViewall;

  /**
   * Not a separate view: bind fills it with the root cast to ConstraintLayout, so rootContainer
   * and getRoot() always return the same object.
   */
  public final ConstraintLayout rootContainer;

  /**
   * The last id checked by bind; a layout lacking only this view still fails, but only after every
   * other lookup has succeeded.
   */
  public final View viewTooltipTapExit;

  /**
   * Private, so instances come only from bind; it stores every argument unchecked and relies on
   * bind having found each one.
   */
  private FragmentStoreBinding(ConstraintLayout root, Barrier barrierTop,
      View bottomLine, ImageView btnArrow, ImageView btnCloseCard,
      ConstraintLayout btnViewAll, CardView cvBoxesPendingTurn,
      CardView cvFullstoreOrder, Barrier dynamicContentTopBarrierHomeBoxes,
      TextView firstButton, TextView fragmentTitle,
      ImageView fullstoreOrderImage, FrameLayout greyBackground,
      Guideline guideline1, Guideline guideline2, View guidelineRv,
      ImageView icBackArrow, ImageView icCalendar, ImageView icTime,
      ImageView iconSearchMap, ImageView iconViewall,
      ImageView ivFullStoreOrders, ImageView ivServiceType,
      TextView lastButton, TextView lblPendingTurn,
      TextView lblRetireByFull, TextView middleButton,
      Guideline orderCardGuideline, ProgressBar progressBar,
      RecyclerView rvStore, TextView searchMap,
      TextView sectionSubtitle, TextView sectionTitle,
      LinearLayout statusBarReference, AppCompatTextView stepNumberTwoKm,
      ImageView tooltip, ImageView tooltipArrow,
      ConstraintLayout tooltipBox, Group tooltipGroup,
      LinearLayout topView, FrameLayout transparentBackground,
      Guideline turnGuideline, TextView txtDate,
      AppCompatTextView txtMsgTextKm, AppCompatTextView txtMsgTitleKm,
      TextView txtPendingOrders, TextView txtServiceType,
      TextView txtTime, TextView txtViewall,
      ConstraintLayout rootContainer, View viewTooltipTapExit) {
    // Arguments are positional, so swapping two parameters of the same type at the call site, for
    // example two TextViews, would compile and quietly assign the wrong views.
    this.root = root;
    this.barrierTop = barrierTop;
    this.bottomLine = bottomLine;
    this.btnArrow = btnArrow;
    this.btnCloseCard = btnCloseCard;
    this.btnViewAll = btnViewAll;
    this.cvBoxesPendingTurn = cvBoxesPendingTurn;
    this.cvFullstoreOrder = cvFullstoreOrder;
    this.dynamicContentTopBarrierHomeBoxes = dynamicContentTopBarrierHomeBoxes;
    this.firstButton = firstButton;
    this.fragmentTitle = fragmentTitle;
    this.fullstoreOrderImage = fullstoreOrderImage;
    this.greyBackground = greyBackground;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineRv = guidelineRv;
    this.icBackArrow = icBackArrow;
    this.icCalendar = icCalendar;
    this.icTime = icTime;
    this.iconSearchMap = iconSearchMap;
    this.iconViewall = iconViewall;
    this.ivFullStoreOrders = ivFullStoreOrders;
    this.ivServiceType = ivServiceType;
    this.lastButton = lastButton;
    this.lblPendingTurn = lblPendingTurn;
    this.lblRetireByFull = lblRetireByFull;
    this.middleButton = middleButton;
    this.orderCardGuideline = orderCardGuideline;
    this.progressBar = progressBar;
    this.rvStore = rvStore;
    this.searchMap = searchMap;
    this.sectionSubtitle = sectionSubtitle;
    this.sectionTitle = sectionTitle;
    this.statusBarReference = statusBarReference;
    this.stepNumberTwoKm = stepNumberTwoKm;
    this.tooltip = tooltip;
    this.tooltipArrow = tooltipArrow;
    this.tooltipBox = tooltipBox;
    this.tooltipGroup = tooltipGroup;
    this.topView = topView;
    this.transparentBackground = transparentBackground;
    this.turnGuideline = turnGuideline;
    this.txtDate = txtDate;
    this.txtMsgTextKm = txtMsgTextKm;
    this.txtMsgTitleKm = txtMsgTitleKm;
    this.txtPendingOrders = txtPendingOrders;
    this.txtServiceType = txtServiceType;
    this.txtTime = txtTime;
    this.txtViewall = txtViewall;
    this.rootContainer = rootContainer;
    this.viewTooltipTapExit = viewTooltipTapExit;
  }

  /**
   * Returns the same object as rootContainer; the ConstraintLayout return type spares callers a
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Builds the tree with no parent, so the root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  public static FragmentStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it directly.
   */
  public static FragmentStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False makes the inflater use parent only to create LayoutParams for the root. Attaching is
    // done by hand just below, so bind always receives the layout's own root rather than the
    // parent.
    final View root = inflater.inflate(com.alretia.jpm.R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there, and the exception reaches the
    // caller with no binding returned.
    return bind(root);
  }

  /**
   * Works on any view whose root is a ConstraintLayout holding these ids, not only one built by
   * inflate, so a tree inflated elsewhere can be bound too.
   */
  public static FragmentStoreBinding bind(View view) {
    // id holds the resource id of the lookup in progress, so when a lookup returns null the throw
    // below can name exactly that view.
    int id;
    // The labeled block gives every failure one exit: leaving it any way other than through the
    // return reaches the throw.
    missingId: {
      // ViewBindings.findChildViewById searches beneath the root's children, so the root itself
      // never matches. The result is cast to the declared type on assignment, so a view with the
      // right id but the wrong class throws ClassCastException here rather than the
      // NullPointerException below.
      id = com.alretia.jpm.R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.barrier_top);
      if (barrierTop != null) {
        id = com.alretia.jpm.R.id.bottomLine;
        View bottomLine = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.bottomLine);
        // Every step follows one pattern: set id, look up the view, and descend only on success.
        // Example: with bottomLine absent, id was just set to R.id.bottomLine and this test is
        // false. Control then falls out of the open blocks to the break, and btnArrow and every
        // later view are never searched.
        if (bottomLine != null) {
          id = com.alretia.jpm.R.id.btn_arrow;
          ImageView btnArrow = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.btn_arrow);
          if (btnArrow != null) {
            id = com.alretia.jpm.R.id.btn_close_card;
            ImageView btnCloseCard = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.btn_close_card);
            if (btnCloseCard != null) {
              id = com.alretia.jpm.R.id.btnViewAll;
              ConstraintLayout btnViewAll = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.btnViewAll);
              if (btnViewAll != null) {
                id = com.alretia.jpm.R.id.cv_boxes_pending_turn;
                CardView cvBoxesPendingTurn = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.cv_boxes_pending_turn);
                if (cvBoxesPendingTurn != null) {
                  id = com.alretia.jpm.R.id.cv_fullstore_order;
                  CardView cvFullstoreOrder = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.cv_fullstore_order);
                  if (cvFullstoreOrder != null) {
                    id = com.alretia.jpm.R.id.dynamic_content_top_barrier_home_boxes;
                    Barrier dynamicContentTopBarrierHomeBoxes = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.dynamic_content_top_barrier_home_boxes);
                    if (dynamicContentTopBarrierHomeBoxes != null) {
                      // first_button, middle_button and last_button are typed as TextView, so a
                      // Button, which is a TextView subclass, with these ids would still bind.
                      id = com.alretia.jpm.R.id.first_button;
                      TextView firstButton = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.first_button);
                      if (firstButton != null) {
                        id = com.alretia.jpm.R.id.fragmentTitle;
                        TextView fragmentTitle = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.fragmentTitle);
                        if (fragmentTitle != null) {
                          id = com.alretia.jpm.R.id.fullstore_order_image;
                          ImageView fullstoreOrderImage = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.fullstore_order_image);
                          if (fullstoreOrderImage != null) {
                            id = com.alretia.jpm.R.id.grey_background;
                            FrameLayout greyBackground = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.grey_background);
                            if (greyBackground != null) {
                              // Each lookup walks the tree again from the root's children, so
                              // calling bind repeatedly on one tree repeats all forty-nine
                              // searches; keeping the returned binding avoids that.
                              id = com.alretia.jpm.R.id.guideline1;
                              Guideline guideline1 = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.guideline1);
                              if (guideline1 != null) {
                                id = com.alretia.jpm.R.id.guideline2;
                                Guideline guideline2 = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.guideline2);
                                if (guideline2 != null) {
                                  // guideline_rv is looked up as View, so a view of any class with
                                  // this id satisfies it.
                                  id = com.alretia.jpm.R.id.guideline_rv;
                                  View guidelineRv = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.guideline_rv);
                                  if (guidelineRv != null) {
                                    id = com.alretia.jpm.R.id.icBackArrow;
                                    ImageView icBackArrow = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.icBackArrow);
                                    if (icBackArrow != null) {
                                      id = com.alretia.jpm.R.id.ic_calendar;
                                      ImageView icCalendar = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.ic_calendar);
                                      if (icCalendar != null) {
                                        id = com.alretia.jpm.R.id.ic_time;
                                        ImageView icTime = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.ic_time);
                                        if (icTime != null) {
                                          id = com.alretia.jpm.R.id.icon_search_map;
                                          ImageView iconSearchMap = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.icon_search_map);
                                          if (iconSearchMap != null) {
                                            id = com.alretia.jpm.R.id.icon_viewall;
                                            ImageView iconViewall = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.icon_viewall);
                                            if (iconViewall != null) {
                                              // ivFullStoreOrders and fullstore_order_image are
                                              // separate required ids, so having one in the layout
                                              // does not satisfy the other.
                                              id = com.alretia.jpm.R.id.ivFullStoreOrders;
                                              ImageView ivFullStoreOrders = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.ivFullStoreOrders);
                                              if (ivFullStoreOrders != null) {
                                                id = com.alretia.jpm.R.id.iv_service_type;
                                                ImageView ivServiceType = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.iv_service_type);
                                                if (ivServiceType != null) {
                                                  id = com.alretia.jpm.R.id.last_button;
                                                  TextView lastButton = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.last_button);
                                                  if (lastButton != null) {
                                                    id = com.alretia.jpm.R.id.lbl_pending_turn;
                                                    TextView lblPendingTurn = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.lbl_pending_turn);
                                                    if (lblPendingTurn != null) {
                                                      id = com.alretia.jpm.R.id.lbl_retire_by_full;
                                                      TextView lblRetireByFull = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.lbl_retire_by_full);
                                                      if (lblRetireByFull != null) {
                                                        id = com.alretia.jpm.R.id.middle_button;
                                                        TextView middleButton = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.middle_button);
                                                        if (middleButton != null) {
                                                          id = com.alretia.jpm.R.id.order_card_guideline;
                                                          Guideline orderCardGuideline = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.order_card_guideline);
                                                          if (orderCardGuideline != null) {
                                                            id = com.alretia.jpm.R.id.progressBar;
                                                            ProgressBar progressBar = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.progressBar);
                                                            if (progressBar != null) {
                                                              // If several descendants share an id, the one the
                                                              // search reaches first is returned, and the others
                                                              // are not reachable through this binding.
                                                              id = com.alretia.jpm.R.id.rvStore;
                                                              RecyclerView rvStore = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.rvStore);
                                                              if (rvStore != null) {
                                                                id = com.alretia.jpm.R.id.search_map;
                                                                TextView searchMap = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.search_map);
                                                                if (searchMap != null) {
                                                                  id = com.alretia.jpm.R.id.sectionSubtitle;
                                                                  TextView sectionSubtitle = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.sectionSubtitle);
                                                                  if (sectionSubtitle != null) {
                                                                    id = com.alretia.jpm.R.id.sectionTitle;
                                                                    TextView sectionTitle = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.sectionTitle);
                                                                    if (sectionTitle != null) {
                                                                      id = com.alretia.jpm.R.id.statusBarReference;
                                                                      LinearLayout statusBarReference = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.statusBarReference);
                                                                      if (statusBarReference != null) {
                                                                        // A view with this id whose class is not
                                                                        // AppCompatTextView fails the cast here instead of
                                                                        // reaching the throw below.
                                                                        id = com.alretia.jpm.R.id.step_number_two_km;
                                                                        AppCompatTextView stepNumberTwoKm = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.step_number_two_km);
                                                                        if (stepNumberTwoKm != null) {
                                                                          // tooltip, tooltip_arrow and tooltip_box are three
                                                                          // separate required lookups; if any of them is
                                                                          // missing, bind stops before tooltipGroup is
                                                                          // checked.
                                                                          id = com.alretia.jpm.R.id.tooltip;
                                                                          ImageView tooltip = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.tooltip);
                                                                          if (tooltip != null) {
                                                                            id = com.alretia.jpm.R.id.tooltip_arrow;
                                                                            ImageView tooltipArrow = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.tooltip_arrow);
                                                                            if (tooltipArrow != null) {
                                                                              id = com.alretia.jpm.R.id.tooltip_box;
                                                                              ConstraintLayout tooltipBox = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.tooltip_box);
                                                                              if (tooltipBox != null) {
                                                                                // tooltipGroup is required even though a Group only
                                                                                // references other views; removing it from the
                                                                                // layout makes bind fail here.
                                                                                id = com.alretia.jpm.R.id.tooltipGroup;
                                                                                Group tooltipGroup = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.tooltipGroup);
                                                                                if (tooltipGroup != null) {
                                                                                  id = com.alretia.jpm.R.id.top_view;
                                                                                  LinearLayout topView = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.top_view);
                                                                                  if (topView != null) {
                                                                                    // transparent_background is checked after top_view;
                                                                                    // the order of the checks only decides which id
                                                                                    // appears in the message when more than one is
                                                                                    // missing.
                                                                                    id = com.alretia.jpm.R.id.transparent_background;
                                                                                    FrameLayout transparentBackground = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.transparent_background);
                                                                                    if (transparentBackground != null) {
                                                                                      id = com.alretia.jpm.R.id.turn_guideline;
                                                                                      Guideline turnGuideline = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.turn_guideline);
                                                                                      if (turnGuideline != null) {
                                                                                        id = com.alretia.jpm.R.id.txt_date;
                                                                                        TextView txtDate = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.txt_date);
                                                                                        if (txtDate != null) {
                                                                                          // txt_msg_text_km is checked before
                                                                                          // txt_msg_title_km, so if both are missing the
                                                                                          // message names txt_msg_text_km.
                                                                                          id = com.alretia.jpm.R.id.txt_msg_text_km;
                                                                                          AppCompatTextView txtMsgTextKm = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.txt_msg_text_km);
                                                                                          if (txtMsgTextKm != null) {
                                                                                            id = com.alretia.jpm.R.id.txt_msg_title_km;
                                                                                            AppCompatTextView txtMsgTitleKm = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.txt_msg_title_km);
                                                                                            if (txtMsgTitleKm != null) {
                                                                                              id = com.alretia.jpm.R.id.txt_pending_orders;
                                                                                              TextView txtPendingOrders = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.txt_pending_orders);
                                                                                              if (txtPendingOrders != null) {
                                                                                                id = com.alretia.jpm.R.id.txt_service_type;
                                                                                                TextView txtServiceType = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.txt_service_type);
                                                                                                if (txtServiceType != null) {
                                                                                                  id = com.alretia.jpm.R.id.txt_time;
                                                                                                  TextView txtTime = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.txt_time);
                                                                                                  if (txtTime != null) {
                                                                                                    id = com.alretia.jpm.R.id.txt_viewall;
                                                                                                    TextView txtViewall = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.txt_viewall);
                                                                                                    // Passing this check means forty-eight lookups have
                                                                                                    // succeeded and only viewTooltipTapExit remains.
                                                                                                    if (txtViewall != null) {
                                                                                                      // rootContainer is taken from view itself, not
                                                                                                      // searched, so it cannot be missing and id is not
                                                                                                      // set for it. The cast throws ClassCastException
                                                                                                      // when the root is not a ConstraintLayout, before
                                                                                                      // the last lookup runs.
                                                                                                      ConstraintLayout rootContainer = (ConstraintLayout) view;
                                                                                                      id = com.alretia.jpm.R.id.viewTooltipTapExit;
                                                                                                      View viewTooltipTapExit = ViewBindings.findChildViewById(view, com.alretia.jpm.R.id.viewTooltipTapExit);
                                                                                                      if (viewTooltipTapExit != null) {
                                                                                                        // The root is passed twice, as root and as
                                                                                                        // rootContainer, so both fields point to the same
                                                                                                        // view; argument order must match the constructor's
                                                                                                        // positional parameters.
                                                                                                        return new FragmentStoreBinding((ConstraintLayout) view, barrierTop, bottomLine, btnArrow, btnCloseCard, btnViewAll, cvBoxesPendingTurn, cvFullstoreOrder, dynamicContentTopBarrierHomeBoxes, firstButton, fragmentTitle, fullstoreOrderImage, greyBackground, guideline1, guideline2, guidelineRv, icBackArrow, icCalendar, icTime, iconSearchMap, iconViewall, ivFullStoreOrders, ivServiceType, lastButton, lblPendingTurn, lblRetireByFull, middleButton, orderCardGuideline, progressBar, rvStore, searchMap, sectionSubtitle, sectionTitle, statusBarReference, stepNumberTwoKm, tooltip, tooltipArrow, tooltipBox, tooltipGroup, topView, transparentBackground, turnGuideline, txtDate, txtMsgTextKm, txtMsgTitleKm, txtPendingOrders, txtServiceType, txtTime, txtViewall, rootContainer, viewTooltipTapExit);
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null; the return above is the only way out of the
      // block without an exception.
      break missingId;
    }
    // getResourceName turns the id into a package:type/entry string, so a missing tooltip_box
    // gives a message ending in :id/tooltip_box. If the id is unknown to view's resources, it
    // throws Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    // Every missing view fails with NullPointerException, so callers can tell which view failed
    // only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
