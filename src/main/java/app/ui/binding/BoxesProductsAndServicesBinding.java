/*
 * Wraps the layout inflated from fragment_boxes_products_and_services in an object that exposes 32
 * of its descendant views, plus the root, as typed final fields. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks up every view by id in a fixed order, stops at the first one that
 * is absent, and throws with that id's resource name. Only when every lookup succeeds does it call
 * the private constructor, so a binding is never built with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BoxesProductsAndServicesBinding implements ViewBinding {
  /**
   * The inflated top-level layout, returned by getRoot; servicesView refers to this same object.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout btnElaoinSimulator;

  public final CardView completeServiceCard;

  public final CardView elaionGuideCard;

  public final CardView expressServiceCard;

  public final ConstraintLayout headerView;

  public final ImageView icCheck1;

  public final ImageView icCheck2;

  public final ImageView icChevron;

  public final ImageView icChevron2;

  public final ImageView icChevron3;

  public final ImageView icChevronTop;

  public final ImageView icCompleteService;

  public final ImageView icPremiumService;

  public final ImageView icXpressService;

  public final ImageView iconBoxesOil;

  public final ImageView ivBack;

  public final CardView premiumServiceCard;

  /**
   * Not looked up by id: bind assigns the root layout here, so this is the same object that
   * getRoot() returns.
   */
  public final ConstraintLayout servicesView;

  /**
   * The view found under the id services_view, a ScrollView below the root; it is a different
   * object from servicesView despite the similar name.
   */
  public final ScrollView servicesView2;

  public final TextView tvTopTitle;

  public final TextView txtCheck1;

  public final TextView txtCheck2;

  public final TextView txtCheckCar;

  public final TextView txtCompleteService;

  public final TextView txtCompleteServiceDescr;

  public final TextView txtExpressService;

  public final TextView txtExpressServiceDescr;

  public final TextView txtGuide1;

  public final TextView txtGuide2;

  public final TextView txtPremiumService;

  public final TextView txtPremiumServiceDescr;

  public final TextView txtSubtitle1;

  public final TextView txtSubtitle2;

  /**
   * Private, so bind is the only way to build one; it stores the views exactly as passed, and bind
   * passes them only after checking each for null.
   */
  private BoxesProductsAndServicesBinding(ConstraintLayout rootView,
      ConstraintLayout btnElaoinSimulator, CardView completeServiceCard,
      CardView elaionGuideCard, CardView expressServiceCard,
      ConstraintLayout headerView, ImageView icCheck1, ImageView icCheck2,
      ImageView icChevron, ImageView icChevron2, ImageView icChevron3,
      ImageView icChevronTop, ImageView icCompleteService,
      ImageView icPremiumService, ImageView icXpressService,
      ImageView iconBoxesOil, ImageView ivBack,
      CardView premiumServiceCard, ConstraintLayout servicesView,
      ScrollView servicesView2, TextView tvTopTitle, TextView txtCheck1,
      TextView txtCheck2, TextView txtCheckCar,
      TextView txtCompleteService, TextView txtCompleteServiceDescr,
      TextView txtExpressService, TextView txtExpressServiceDescr,
      TextView txtGuide1, TextView txtGuide2, TextView txtPremiumService,
      TextView txtPremiumServiceDescr, TextView txtSubtitle1,
      TextView txtSubtitle2) {
    this.rootView = rootView;
    this.btnElaoinSimulator = btnElaoinSimulator;
    this.completeServiceCard = completeServiceCard;
    this.elaionGuideCard = elaionGuideCard;
    this.expressServiceCard = expressServiceCard;
    this.headerView = headerView;
    this.icCheck1 = icCheck1;
    this.icCheck2 = icCheck2;
    this.icChevron = icChevron;
    this.icChevron2 = icChevron2;
    this.icChevron3 = icChevron3;
    this.icChevronTop = icChevronTop;
    this.icCompleteService = icCompleteService;
    this.icPremiumService = icPremiumService;
    this.icXpressService = icXpressService;
    this.iconBoxesOil = iconBoxesOil;
    this.ivBack = ivBack;
    this.premiumServiceCard = premiumServiceCard;
    this.servicesView = servicesView;
    this.servicesView2 = servicesView2;
    this.tvTopTitle = tvTopTitle;
    this.txtCheck1 = txtCheck1;
    this.txtCheck2 = txtCheck2;
    this.txtCheckCar = txtCheckCar;
    this.txtCompleteService = txtCompleteService;
    this.txtCompleteServiceDescr = txtCompleteServiceDescr;
    this.txtExpressService = txtExpressService;
    this.txtExpressServiceDescr = txtExpressServiceDescr;
    this.txtGuide1 = txtGuide1;
    this.txtGuide2 = txtGuide2;
    this.txtPremiumService = txtPremiumService;
    this.txtPremiumServiceDescr = txtPremiumServiceDescr;
    this.txtSubtitle1 = txtSubtitle1;
    this.txtSubtitle2 = txtSubtitle2;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, typed so callers need no
   * cast of their own.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add getRoot() itself.
   */
  public static BoxesProductsAndServicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static BoxesProductsAndServicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent, while parent, if
    // given, still supplies layout params; attaching is done by hand below so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_boxes_products_and_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks an expected id; by then root has already
    // been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must be this layout's top-level ConstraintLayout, since bind casts it to that type
   * once the first 17 lookups have passed.
   */
  public static BoxesProductsAndServicesBinding bind(View rootView) {
    // Each lookup leaves its id behind, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return at its end, so
    // reaching the lines after the block always means some lookup returned null.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several ids are absent
      // only the earliest one in this sequence is reported.
      id = R.id.btn_elaoin_simulator;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      ConstraintLayout btnElaoinSimulator = ViewBindings.findChildViewById(rootView, id);
      if (btnElaoinSimulator == null) {
        break missingId;
      }

      id = R.id.complete_service_card;
      CardView completeServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (completeServiceCard == null) {
        break missingId;
      }

      id = R.id.elaion_guide_card;
      CardView elaionGuideCard = ViewBindings.findChildViewById(rootView, id);
      if (elaionGuideCard == null) {
        break missingId;
      }

      id = R.id.express_service_card;
      CardView expressServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (expressServiceCard == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ic_check_1;
      ImageView icCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck1 == null) {
        break missingId;
      }

      id = R.id.ic_check_2;
      ImageView icCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (icCheck2 == null) {
        break missingId;
      }

      id = R.id.ic_chevron;
      ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
      if (icChevron == null) {
        break missingId;
      }

      id = R.id.ic_chevron_2;
      ImageView icChevron2 = ViewBindings.findChildViewById(rootView, id);
      if (icChevron2 == null) {
        break missingId;
      }

      id = R.id.ic_chevron_3;
      ImageView icChevron3 = ViewBindings.findChildViewById(rootView, id);
      if (icChevron3 == null) {
        break missingId;
      }

      id = R.id.ic_chevron_top;
      ImageView icChevronTop = ViewBindings.findChildViewById(rootView, id);
      if (icChevronTop == null) {
        break missingId;
      }

      id = R.id.ic_complete_service;
      ImageView icCompleteService = ViewBindings.findChildViewById(rootView, id);
      if (icCompleteService == null) {
        break missingId;
      }

      id = R.id.ic_premium_service;
      ImageView icPremiumService = ViewBindings.findChildViewById(rootView, id);
      if (icPremiumService == null) {
        break missingId;
      }

      id = R.id.ic_xpress_service;
      ImageView icXpressService = ViewBindings.findChildViewById(rootView, id);
      if (icXpressService == null) {
        break missingId;
      }

      id = R.id.icon_boxes_oil;
      ImageView iconBoxesOil = ViewBindings.findChildViewById(rootView, id);
      if (iconBoxesOil == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.premium_service_card;
      CardView premiumServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumServiceCard == null) {
        break missingId;
      }

      // The root layout itself.
      ConstraintLayout servicesView = (ConstraintLayout) rootView;

      // Looked up among the descendants, so this id names a nested view even though the root is
      // already bound to servicesView.
      id = R.id.services_view;
      ScrollView servicesView2 = ViewBindings.findChildViewById(rootView, id);
      if (servicesView2 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.txt_check_1;
      TextView txtCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck1 == null) {
        break missingId;
      }

      id = R.id.txt_check_2;
      TextView txtCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck2 == null) {
        break missingId;
      }

      id = R.id.txt_check_car;
      TextView txtCheckCar = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckCar == null) {
        break missingId;
      }

      id = R.id.txt_complete_service;
      TextView txtCompleteService = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteService == null) {
        break missingId;
      }

      id = R.id.txt_complete_service_descr;
      TextView txtCompleteServiceDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteServiceDescr == null) {
        break missingId;
      }

      id = R.id.txt_express_service;
      TextView txtExpressService = ViewBindings.findChildViewById(rootView, id);
      if (txtExpressService == null) {
        break missingId;
      }

      id = R.id.txt_express_service_descr;
      TextView txtExpressServiceDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtExpressServiceDescr == null) {
        break missingId;
      }

      id = R.id.txt_guide_1;
      TextView txtGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGuide1 == null) {
        break missingId;
      }

      id = R.id.txt_guide_2;
      TextView txtGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGuide2 == null) {
        break missingId;
      }

      id = R.id.txt_premium_service;
      TextView txtPremiumService = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumService == null) {
        break missingId;
      }

      id = R.id.txt_premium_service_descr;
      TextView txtPremiumServiceDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumServiceDescr == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_1;
      TextView txtSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle1 == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_2;
      TextView txtSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle2 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the root is passed twice, once as rootView and
      // once as servicesView.
      return new BoxesProductsAndServicesBinding((ConstraintLayout) rootView, btnElaoinSimulator,
          completeServiceCard, elaionGuideCard, expressServiceCard, headerView, icCheck1, icCheck2,
          icChevron, icChevron2, icChevron3, icChevronTop, icCompleteService, icPremiumService,
          icXpressService, iconBoxesOil, ivBack, premiumServiceCard, servicesView, servicesView2,
          tvTopTitle, txtCheck1, txtCheck2, txtCheckCar, txtCompleteService,
          txtCompleteServiceDescr, txtExpressService, txtExpressServiceDescr, txtGuide1, txtGuide2,
          txtPremiumService, txtPremiumServiceDescr, txtSubtitle1, txtSubtitle2);
    }
    // id still holds the last id tried, which is the missing one; if ic_chevron_2 were the first
    // absent view, getResourceName would turn its id into a name of the form
    // package:id/ic_chevron_2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
