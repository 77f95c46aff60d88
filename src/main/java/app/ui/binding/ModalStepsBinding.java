/*
 * Binds thirty-five child views of a ConstraintLayout root to typed final fields. Among them are
 * three parallel step panels (first, two, three), each with a container, number, title,
 * description, image, pointer image, button and Group. The class offers no inflate method, so a
 * caller must inflate the layout elsewhere and pass its root to bind. bind resolves each id in a
 * fixed order and returns an instance only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ModalStepsBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a ConstraintLayout;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id btnAction. The field and id names differ, so a layout rename must target
   * btnAction.
   */
  @NonNull
  public final Button actionButton;

  /**
   * Filled from id btnBook, while bookContainer below comes from btnBookContainer.
   */
  @NonNull
  public final Button bookButton;

  /**
   * A FrameLayout found by id btnBookContainer. bookButton is looked up separately, so bind does
   * not check that the button sits inside it.
   */
  @NonNull
  public final FrameLayout bookContainer;

  /**
   * Held as TextView while buttonModalThree is a Button. The lookup's implicit cast accepts any
   * TextView subclass in the layout, Button included.
   */
  @NonNull
  public final TextView buttonModalFirst;

  @NonNull
  public final Button buttonModalThree;

  @NonNull
  public final TextView buttonModalTwo;

  /**
   * Only the first step has this extra image; steps two and three have no counterpart field.
   */
  @NonNull
  public final ImageView cardFirstStep;

  @NonNull
  public final TextView descriptionModalFirst;

  @NonNull
  public final TextView descriptionModalThree;

  @NonNull
  public final TextView descriptionModalTwo;

  @NonNull
  public final LinearLayout hasCarsModal;

  @NonNull
  public final ImageView header;

  /**
   * ibAdd and ibBack are ImageButtons, so a plain ImageView at either id makes the lookup fail
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imgModalFirst;

  @NonNull
  public final ImageView imgModalThree;

  /**
   * imgModal and imgPointerModalStep are separate ImageViews for each step, and both are required.
   */
  @NonNull
  public final ImageView imgModalTwo;

  @NonNull
  public final ImageView imgPointerModalStepFirst;

  @NonNull
  public final ImageView imgPointerModalStepThree;

  @NonNull
  public final ImageView imgPointerModalStepTwo;

  @NonNull
  public final ImageView ivVehicleOptions;

  /**
   * Container of the first step panel, distinct from the root; modalStepTwo and modalStepThree
   * play the same part for the other steps.
   */
  @NonNull
  public final ConstraintLayout modalStepFirst;

  @NonNull
  public final ConstraintLayout modalStepThree;

  @NonNull
  public final ConstraintLayout modalStepTwo;

  /**
   * The number, title, description, image, pointer and button fields each exist for all three
   * steps. A new step would need a field in every set plus its lookup in bind.
   */
  @NonNull
  public final TextView numberStepFirst;

  @NonNull
  public final TextView numberStepThree;

  @NonNull
  public final TextView numberStepTwo;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in the layout. That lets one call show or hide a whole step.
   */
  @NonNull
  public final Group stepFirst;

  @NonNull
  public final Group stepThree;

  @NonNull
  public final Group stepTwo;

  /**
   * Title views for the three steps. Like the other step triples, they are filled in the order
   * first, three, two.
   */
  @NonNull
  public final TextView titleModalFirst;

  @NonNull
  public final TextView titleModalThree;

  @NonNull
  public final TextView titleModalTwo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ModalStepsBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull Button bookButton, @NonNull FrameLayout bookContainer,
      @NonNull TextView buttonModalFirst, @NonNull Button buttonModalThree,
      @NonNull TextView buttonModalTwo, @NonNull ImageView cardFirstStep,
      @NonNull TextView descriptionModalFirst, @NonNull TextView descriptionModalThree,
      @NonNull TextView descriptionModalTwo, @NonNull LinearLayout hasCarsModal,
      @NonNull ImageView header, @NonNull ImageButton ibAdd, @NonNull ImageButton ibBack,
      @NonNull ImageView imgModalFirst, @NonNull ImageView imgModalThree,
      @NonNull ImageView imgModalTwo, @NonNull ImageView imgPointerModalStepFirst,
      @NonNull ImageView imgPointerModalStepThree, @NonNull ImageView imgPointerModalStepTwo,
      @NonNull ImageView ivVehicleOptions, @NonNull ConstraintLayout modalStepFirst,
      @NonNull ConstraintLayout modalStepThree, @NonNull ConstraintLayout modalStepTwo,
      @NonNull TextView numberStepFirst, @NonNull TextView numberStepThree,
      @NonNull TextView numberStepTwo, @NonNull Group stepFirst, @NonNull Group stepThree,
      @NonNull Group stepTwo, @NonNull TextView titleModalFirst, @NonNull TextView titleModalThree,
      @NonNull TextView titleModalTwo, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    // Assignments only; the constructor does no checking of its own.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bookButton = bookButton;
    this.bookContainer = bookContainer;
    this.buttonModalFirst = buttonModalFirst;
    this.buttonModalThree = buttonModalThree;
    this.buttonModalTwo = buttonModalTwo;
    this.cardFirstStep = cardFirstStep;
    this.descriptionModalFirst = descriptionModalFirst;
    this.descriptionModalThree = descriptionModalThree;
    this.descriptionModalTwo = descriptionModalTwo;
    this.hasCarsModal = hasCarsModal;
    this.header = header;
    this.ibAdd = ibAdd;
    this.ibBack = ibBack;
    this.imgModalFirst = imgModalFirst;
    this.imgModalThree = imgModalThree;
    this.imgModalTwo = imgModalTwo;
    this.imgPointerModalStepFirst = imgPointerModalStepFirst;
    this.imgPointerModalStepThree = imgPointerModalStepThree;
    this.imgPointerModalStepTwo = imgPointerModalStepTwo;
    this.ivVehicleOptions = ivVehicleOptions;
    this.modalStepFirst = modalStepFirst;
    this.modalStepThree = modalStepThree;
    this.modalStepTwo = modalStepTwo;
    this.numberStepFirst = numberStepFirst;
    this.numberStepThree = numberStepThree;
    this.numberStepTwo = numberStepTwo;
    this.stepFirst = stepFirst;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.titleModalFirst = titleModalFirst;
    this.titleModalThree = titleModalThree;
    this.titleModalTwo = titleModalTwo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, typed as ConstraintLayout so callers need no further cast.
    return rootView;
  }

  /**
   * The only way to build an instance. rootView must already be inflated from the matching layout,
   * since nothing here inflates it.
   */
  @NonNull
  public static ModalStepsBinding bind(@NonNull View rootView) {
    // Each step records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block past the return, leaving id at the failing
    // value for the throw below.
    missingId: {
      // Lookups follow the alphabetical order of the id names, not the field order. That order
      // decides which missing id is reported when several are absent.
      id = R.id.btnAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btnBook;
      Button bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.btnBookContainer;
      FrameLayout bookContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookContainer == null) {
        break missingId;
      }

      id = R.id.button_modal_first;
      TextView buttonModalFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonModalFirst == null) {
        break missingId;
      }

      id = R.id.button_modal_three;
      // The assignment casts implicitly, so if button_modal_three is not a Button in the layout, a
      // ClassCastException is thrown here instead of the missing-view message.
      Button buttonModalThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonModalThree == null) {
        break missingId;
      }

      id = R.id.button_modal_two;
      TextView buttonModalTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonModalTwo == null) {
        break missingId;
      }

      id = R.id.card_first_step;
      ImageView cardFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstStep == null) {
        break missingId;
      }

      id = R.id.description_modal_first;
      TextView descriptionModalFirst = ViewBindings.findChildViewById(rootView, id);
      if (descriptionModalFirst == null) {
        break missingId;
      }

      id = R.id.description_modal_three;
      TextView descriptionModalThree = ViewBindings.findChildViewById(rootView, id);
      if (descriptionModalThree == null) {
        break missingId;
      }

      id = R.id.description_modal_two;
      TextView descriptionModalTwo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionModalTwo == null) {
        break missingId;
      }

      id = R.id.hasCarsModal;
      LinearLayout hasCarsModal = ViewBindings.findChildViewById(rootView, id);
      if (hasCarsModal == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.img_modal_first;
      ImageView imgModalFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgModalFirst == null) {
        break missingId;
      }

      id = R.id.img_modal_three;
      ImageView imgModalThree = ViewBindings.findChildViewById(rootView, id);
      if (imgModalThree == null) {
        break missingId;
      }

      id = R.id.img_modal_two;
      ImageView imgModalTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgModalTwo == null) {
        break missingId;
      }

      id = R.id.img_pointer_modal_step_first;
      ImageView imgPointerModalStepFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgPointerModalStepFirst == null) {
        break missingId;
      }

      id = R.id.img_pointer_modal_step_three;
      ImageView imgPointerModalStepThree = ViewBindings.findChildViewById(rootView, id);
      if (imgPointerModalStepThree == null) {
        break missingId;
      }

      id = R.id.img_pointer_modal_step_two;
      ImageView imgPointerModalStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgPointerModalStepTwo == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_options;
      ImageView ivVehicleOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleOptions == null) {
        break missingId;
      }

      id = R.id.modal_step_first;
      ConstraintLayout modalStepFirst = ViewBindings.findChildViewById(rootView, id);
      if (modalStepFirst == null) {
        break missingId;
      }

      id = R.id.modal_step_three;
      ConstraintLayout modalStepThree = ViewBindings.findChildViewById(rootView, id);
      if (modalStepThree == null) {
        break missingId;
      }

      id = R.id.modal_step_two;
      ConstraintLayout modalStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (modalStepTwo == null) {
        break missingId;
      }

      id = R.id.number_step_first;
      TextView numberStepFirst = ViewBindings.findChildViewById(rootView, id);
      if (numberStepFirst == null) {
        break missingId;
      }

      id = R.id.number_step_three;
      TextView numberStepThree = ViewBindings.findChildViewById(rootView, id);
      if (numberStepThree == null) {
        break missingId;
      }

      id = R.id.number_step_two;
      TextView numberStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (numberStepTwo == null) {
        break missingId;
      }

      id = R.id.step_first;
      // A Group is a ConstraintLayout helper view, so it is found by id like any widget and must
      // sit under the root for the lookup to reach it.
      Group stepFirst = ViewBindings.findChildViewById(rootView, id);
      if (stepFirst == null) {
        break missingId;
      }

      id = R.id.step_three;
      Group stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.step_two;
      Group stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.title_modal_first;
      TextView titleModalFirst = ViewBindings.findChildViewById(rootView, id);
      if (titleModalFirst == null) {
        break missingId;
      }

      id = R.id.title_modal_three;
      TextView titleModalThree = ViewBindings.findChildViewById(rootView, id);
      if (titleModalThree == null) {
        break missingId;
      }

      id = R.id.title_modal_two;
      TextView titleModalTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleModalTwo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all thirty-five lookups pass, so a missing child is reported
      // even when the root has the wrong type.
      return new ModalStepsBinding((ConstraintLayout) rootView, actionButton, bookButton,
          bookContainer, buttonModalFirst, buttonModalThree, buttonModalTwo, cardFirstStep,
          descriptionModalFirst, descriptionModalThree, descriptionModalTwo, hasCarsModal, header,
          ibAdd, ibBack, imgModalFirst, imgModalThree, imgModalTwo, imgPointerModalStepFirst,
          imgPointerModalStepThree, imgPointerModalStepTwo, ivVehicleOptions, modalStepFirst,
          modalStepThree, modalStepTwo, numberStepFirst, numberStepThree, numberStepTwo, stepFirst,
          stepThree, stepTwo, titleModalFirst, titleModalThree, titleModalTwo, tvMessage, tvTitle);
    }
    // For example, if every view is present except tvTitle, the last check fails and id is
    // R.id.tvTitle. The message then ends in its full resource name, of the form
    // package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
