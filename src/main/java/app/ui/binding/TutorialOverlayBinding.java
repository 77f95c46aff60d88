/*
 * Gives typed access to a tutorial overlay: a close button, two action buttons, an image, an
 * arrow, a box and title and description texts, plus an included layout exposed through
 * PeldavelMyTeamBinding. Only bind is offered, so callers pass in an already inflated root. bind
 * resolves the ids in turn and builds the included binding as soon as its view is found. It then
 * stores the root cast to ConstraintLayout twice, as the private rootView and as the public
 * tutorialContainer. A missing id stops bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TutorialOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeTutorialButton;

  /**
   * Not a lookup result: the constructor fills it from rootView, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout tutorialContainer;

  @NonNull
  public final Button exchangePointsButton;

  @NonNull
  public final Button transferPointsButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed as the included layout's binding rather than a View.
   */
  @NonNull
  public final PeldavelMyTeamBinding slideInclude;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView tutorialArrow;

  @NonNull
  public final ConstraintLayout tutorialBox;

  @NonNull
  public final ImageView tutorialImage;

  /**
   * The constructor takes no argument for tutorialContainer; that field is derived from rootView
   * instead.
   */
  private TutorialOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeTutorialButton, @NonNull Button exchangePointsButton,
      @NonNull Button transferPointsButton, @NonNull TextView descriptionText,
      @NonNull PeldavelMyTeamBinding slideInclude, @NonNull TextView titleText,
      @NonNull ImageView tutorialArrow, @NonNull ConstraintLayout tutorialBox,
      @NonNull ImageView tutorialImage) {
    this.rootView = rootView;
    this.closeTutorialButton = closeTutorialButton;
    // This makes tutorialContainer and getRoot() the same view, so changes made through either
    // affect both.
    this.tutorialContainer = rootView;
    this.exchangePointsButton = exchangePointsButton;
    this.transferPointsButton = transferPointsButton;
    this.descriptionText = descriptionText;
    this.slideInclude = slideInclude;
    this.titleText = titleText;
    this.tutorialArrow = tutorialArrow;
    this.tutorialBox = tutorialBox;
    this.tutorialImage = tutorialImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is close button, the two action buttons, image, include, arrow, box, then
      // the two texts. The first of these found missing is the one reported.
      id = R.id.btn_close_tutorial;
      Button closeTutorialButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeTutorialButton == null) {
        break missingId;
      }

      id = R.id.btnExchangePointsOrMore;
      Button exchangePointsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (exchangePointsButton == null) {
        break missingId;
      }

      id = R.id.btnTransferPointsOrAdd;
      Button transferPointsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (transferPointsButton == null) {
        break missingId;
      }

      id = R.id.img_tuto;
      ImageView tutorialImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.srvclbTutorial3;
      // The include is fetched as a plain View and handed to PeldavelMyTeamBinding.bind.
      // slideInclude therefore exposes the included layout's own binding rather than the raw View.
      View slideInclude = ViewBindings.findChildViewById(rootView, id);
      if (slideInclude == null) {
        break missingId;
      }
      // The include is bound right after it is found, before tutorial_arrow and the remaining ids
      // are checked.
      PeldavelMyTeamBinding binding_slideInclude = PeldavelMyTeamBinding.bind(slideInclude);

      id = R.id.tutorial_arrow;
      ImageView tutorialArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrow == null) {
        break missingId;
      }

      id = R.id.tutorial_box;
      ConstraintLayout tutorialBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tutorialBox == null) {
        break missingId;
      }

      id = R.id.txt_tuto_desc;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txt_tuto_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout, even
      // after every child and the include were found.
      return new TutorialOverlayBinding((ConstraintLayout) rootView, closeTutorialButton,
          exchangePointsButton, transferPointsButton, descriptionText, binding_slideInclude,
          titleText, tutorialArrow, tutorialBox, tutorialImage);
    }
    // id holds the lookup that broke out of the block, so the message names the first missing
    // view, including the include's own id when that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
