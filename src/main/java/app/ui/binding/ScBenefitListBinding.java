/*
 * Binds the fragment_sc_benfit_list layout to typed final fields so screen code can reach its
 * views without its own lookups. The inflate overloads create the tree and delegate to bind. bind
 * walks the required ids in a fixed order, takes the root itself as mainLayout, and builds the
 * holder only when every lookup returns a view. The first missing id ends binding with a
 * NullPointerException that names it. The root is exposed twice, as the private root behind
 * getRoot and as the public mainLayout, and both refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScBenefitListBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Bound from benefits_empty_state. Most field names here differ from their layout ids, and bind
   * shows each mapping.
   */
  public final LinearLayout emptyStateLayout;

  public final ImageView backButton;

  public final ImageView couponButton;

  /**
   * Filled from cgRegularHeader, and the next field from cgResultHeader. A ConstraintLayout Group
   * applies its visibility to every view it references, so toggling one of these changes several
   * header views at once.
   */
  public final Group regularHeaderGroup;

  public final Group resultHeaderGroup;

  public final ConstraintLayout filterLayout;

  /**
   * Bound from id contentRV, and the view there is a LinearLayout.
   */
  public final LinearLayout contentLayout;

  public final ImageView dotsAnimation;

  public final EditText searchInput;

  /**
   * Holds the ImageButton from ibBack, which is a different view from backButton, the ImageView
   * bound from btn_back, so the two must not be confused.
   */
  public final ImageButton backImageButton;

  public final ImageView cardImage;

  public final ImageView filterImage;

  public final TextView accumulatedKilometersLabel;

  public final TextView searchBenefitLabel;

  public final LinearLayout filterNumberLayout;

  /**
   * Holds the NestedScrollView from nested_scroll_view. The catalogList and categoriesList fields
   * below are separate RecyclerViews bound from rvCatalog and rvCategories.
   */
  public final NestedScrollView scrollView;

  public final RecyclerView catalogList;

  public final RecyclerView categoriesList;

  public final TextView filterNumberText;

  public final TextView accumulatedKilometersText;

  public final TextView addScCardText;

  public final TextView addScCardTitleText;

  public final TextView nameText;

  public final CardView kilometersCard;

  /**
   * Refers to the same object as root, because bind passes the cast root view for both.
   */
  public final ConstraintLayout mainLayout;

  /**
   * Bound from vg_get_your_sc_card. The get prefix is part of the field name, and this is not an
   * accessor.
   */
  public final ConstraintLayout getScCardLayout;

  public final ConstraintLayout headerLayout;

  public final FrameLayout navyBlueFrame;

  /**
   * Takes root and mainLayout as separate parameters, though bind passes the same view for both.
   * The fields are assigned as given, with no checks.
   */
  private ScBenefitListBinding(ConstraintLayout root, LinearLayout emptyStateLayout,
      ImageView backButton, ImageView couponButton, Group regularHeaderGroup, Group resultHeaderGroup,
      ConstraintLayout filterLayout, LinearLayout contentLayout, ImageView dotsAnimation,
      EditText searchInput, ImageButton backImageButton, ImageView cardImage, ImageView filterImage,
      TextView accumulatedKilometersLabel, TextView searchBenefitLabel,
      LinearLayout filterNumberLayout, NestedScrollView scrollView, RecyclerView catalogList,
      RecyclerView categoriesList, TextView filterNumberText, TextView accumulatedKilometersText,
      TextView addScCardText, TextView addScCardTitleText, TextView nameText,
      CardView kilometersCard, ConstraintLayout mainLayout, ConstraintLayout getScCardLayout,
      ConstraintLayout headerLayout, FrameLayout navyBlueFrame) {
    this.root = root;
    this.emptyStateLayout = emptyStateLayout;
    this.backButton = backButton;
    this.couponButton = couponButton;
    this.regularHeaderGroup = regularHeaderGroup;
    this.resultHeaderGroup = resultHeaderGroup;
    this.filterLayout = filterLayout;
    this.contentLayout = contentLayout;
    this.dotsAnimation = dotsAnimation;
    this.searchInput = searchInput;
    this.backImageButton = backImageButton;
    this.cardImage = cardImage;
    this.filterImage = filterImage;
    this.accumulatedKilometersLabel = accumulatedKilometersLabel;
    this.searchBenefitLabel = searchBenefitLabel;
    this.filterNumberLayout = filterNumberLayout;
    this.scrollView = scrollView;
    this.catalogList = catalogList;
    this.categoriesList = categoriesList;
    this.filterNumberText = filterNumberText;
    this.accumulatedKilometersText = accumulatedKilometersText;
    this.addScCardText = addScCardText;
    this.addScCardTitleText = addScCardTitleText;
    this.nameText = nameText;
    this.kilometersCard = kilometersCard;
    this.mainLayout = mainLayout;
    this.getScCardLayout = getScCardLayout;
    this.headerLayout = headerLayout;
    this.navyBlueFrame = navyBlueFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout root rather than parent, then adds
    // the root to parent only when asked. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_sc_benfit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScBenefitListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.benefits_empty_state;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is cast to the declared widget type at assignment, so a type mismatch in the layout
      // throws ClassCastException instead of breaking out.
      LinearLayout benefitsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (benefitsEmptyState == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_coupon;
      ImageView btnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.cgRegularHeader;
      // Group is a ConstraintLayout helper, but it carries an id and is found here like any other
      // child view.
      Group cgRegularHeader = ViewBindings.findChildViewById(rootView, id);
      if (cgRegularHeader == null) {
        break missingId;
      }

      id = R.id.cgResultHeader;
      Group cgResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (cgResultHeader == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.contentRV;
      LinearLayout contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
        break missingId;
      }

      id = R.id.dots_animation;
      ImageView dotsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dotsAnimation == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.lbl_accumulated_kilometers;
      TextView lblAccumulatedKilometers = ViewBindings.findChildViewById(rootView, id);
      if (lblAccumulatedKilometers == null) {
        break missingId;
      }

      id = R.id.lbl_search_benefit;
      TextView lblSearchBenefit = ViewBindings.findChildViewById(rootView, id);
      if (lblSearchBenefit == null) {
        break missingId;
      }

      id = R.id.llFilterNumber;
      LinearLayout llFilterNumber = ViewBindings.findChildViewById(rootView, id);
      if (llFilterNumber == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvCatalog;
      RecyclerView rvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalog == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tvFilterNumber;
      TextView tvFilterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNumber == null) {
        break missingId;
      }

      id = R.id.txt_accumulated_kilometers;
      TextView txtAccumulatedKilometers = ViewBindings.findChildViewById(rootView, id);
      if (txtAccumulatedKilometers == null) {
        break missingId;
      }

      id = R.id.txt_add_sc_card;
      TextView txtAddScCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAddScCard == null) {
        break missingId;
      }

      id = R.id.txt_add_sc_card_title;
      TextView txtAddScCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddScCardTitle == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.user_kilometers_card;
      // Holds the CardView from user_kilometers_card, which is the last child looked up before the
      // root is taken.
      CardView userKilometersCard = ViewBindings.findChildViewById(rootView, id);
      if (userKilometersCard == null) {
        break missingId;
      }

      // The root is cast directly, not searched for, because findChildViewById looks only among
      // descendants and would not match the root itself. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining three lookups run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The lookups resume after the root cast, and a miss from here on still reports the right
      // view because id is reassigned first.
      id = R.id.vg_get_your_sc_card;
      ConstraintLayout vgGetYourScCard = ViewBindings.findChildViewById(rootView, id);
      if (vgGetYourScCard == null) {
        break missingId;
      }

      id = R.id.vg_header;
      ConstraintLayout vgHeader = ViewBindings.findChildViewById(rootView, id);
      if (vgHeader == null) {
        break missingId;
      }

      id = R.id.vg_navy_blue;
      FrameLayout vgNavyBlue = ViewBindings.findChildViewById(rootView, id);
      if (vgNavyBlue == null) {
        break missingId;
      }

      // mainLayout is passed twice, first as root and then as the mainLayout field.
      return new ScBenefitListBinding(mainLayout, benefitsEmptyState, btnBack, btnCoupon,
          cgRegularHeader, cgResultHeader, clFilter, contentRV, dotsAnimation, etSearch, ibBack,
          imgCard, ivFilter, lblAccumulatedKilometers, lblSearchBenefit, llFilterNumber,
          nestedScrollView, rvCatalog, rvCategories, tvFilterNumber, txtAccumulatedKilometers,
          txtAddScCard, txtAddScCardTitle, txtName, userKilometersCard, mainLayout,
          vgGetYourScCard, vgHeader, vgNavyBlue);
    }
    // For example, if etSearch is absent, the eight lookups before it succeed, id equals
    // R.id.etSearch, and the message ends with that id's full resource name. Later missing ids are
    // not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
