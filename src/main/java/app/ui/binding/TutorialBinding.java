/*
 * Binds a tutorial overlay: a ConstraintLayout root with a close button, an image, an arrow, a
 * box, a title and a description. Only bind is offered, so callers pass a root they inflated or
 * included themselves. bind checks six child ids in order and casts the root partway through. The
 * root doubles as tutorialContainer, so that field and getRoot() are one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class TutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeTutorialButton;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout tutorialBox;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout tutorialContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments must follow the bind call's order. The two ImageViews and the two TextViews are
   * adjacent, so a swap would still compile and silently bind the wrong view.
   */
  private TutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeTutorialButton, @NonNull ImageView tutorialImage,
      @NonNull ImageView arrowImage, @NonNull ConstraintLayout tutorialBox,
      @NonNull ConstraintLayout tutorialContainer, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeTutorialButton = closeTutorialButton;
    this.tutorialImage = tutorialImage;
    this.arrowImage = arrowImage;
    this.tutorialBox = tutorialBox;
    this.tutorialContainer = tutorialContainer;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error below can name it.
    int id;
    missingId: {
      // The order is close button, image, arrow, box, then description and title. The first null
      // stops the checks, and only that id is reported.
      id = R.id.btn_close_tutorial;
      Button closeTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (closeTutorialButton == null) {
        break missingId;
      }

      id = R.id.img_tuto;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorial_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tutorial_box;
      ConstraintLayout tutorialBox = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBox == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout passes the first
      // four checks and then throws ClassCastException here, before the text views are looked up.
      ConstraintLayout tutorialContainer1 = (ConstraintLayout) rootView;

      id = R.id.txt_tuto_desc;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txt_tuto_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TutorialBinding((ConstraintLayout) rootView, closeTutorialButton, tutorialImage,
          arrowImage, tutorialBox, tutorialContainer1, descriptionText, titleText);
    }
    // For example, if txt_tuto_title is missing, id holds R.id.txt_tuto_title, and the message
    // ends with id/txt_tuto_title; every other lookup succeeded first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
