/*
 * Binds the step-modal layout. Its ConstraintLayout root holds a book button inside a frame, three
 * nested step sections (first, two, three) with matching title, description, image and pointer
 * views, step-number labels, back and add image buttons, a header image, a title and three Groups.
 * Only bind is offered: the caller inflates the layout and passes the root, and bind resolves
 * thirty children in order, building the holder only when all are found. The root is stored twice,
 * as rootView and as container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class StepModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.btnBook; the field name differs from the ID, so search the layout by btnBook.
   */
  @NonNull
  public final Button bookButton;

  /**
   * Bound to R.id.btnBookContainer.
   */
  @NonNull
  public final FrameLayout bookContainer;

  /**
   * Bound to R.id.button_modal_one_single.
   */
  @NonNull
  public final Button singleButton;

  /**
   * Bound to R.id.button_modal_two_one and typed as AppCompatTextView, not Button as its two
   * neighbours are. The layout must declare a compatible view class under that ID, or binding
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView twoOneButton;

  /**
   * Bound to R.id.button_modal_two_two.
   */
  @NonNull
  public final Button twoTwoButton;

  @NonNull
  public final ImageView cardFirstStep;

  /**
   * This field and the next two come from description_modal_first, description_modal_three and
   * description_modal_two; the ID order is first, three, two, not first, two, three.
   */
  @NonNull
  public final AppCompatTextView descriptionFirst;

  @NonNull
  public final AppCompatTextView descriptionThree;

  @NonNull
  public final AppCompatTextView descriptionTwo;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Bound to img_modal_first; imgThree and imgTwo follow the same img_modal_ pattern.
   */
  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  /**
   * Bound to img_pointer_modal_step_first, with the _three and _two variants in the next two
   * fields.
   */
  @NonNull
  public final ImageView imgPointerFirst;

  @NonNull
  public final ImageView imgPointerThree;

  @NonNull
  public final ImageView imgPointerTwo;

  /**
   * The three step sections are nested ConstraintLayouts with IDs modal_step_first,
   * modal_step_three and modal_step_two.
   */
  @NonNull
  public final ConstraintLayout modalStepFirst;

  @NonNull
  public final ConstraintLayout modalStepThree;

  @NonNull
  public final ConstraintLayout modalStepTwo;

  /**
   * Only the first and second steps have number labels; no third number view is bound.
   */
  @NonNull
  public final AppCompatTextView numberStepFirst;

  @NonNull
  public final AppCompatTextView numberStepTwo;

  /**
   * These three ConstraintLayout Groups (step_one_single, step_two_one, step_two_two) apply their
   * visibility to the views they reference. Showing one and hiding another switches several views
   * at once.
   */
  @NonNull
  public final Group stepOneSingle;

  @NonNull
  public final Group stepTwoOne;

  @NonNull
  public final Group stepTwoTwo;

  /**
   * Bound to title_modal_first; titleThree and titleTwo map to title_modal_three and
   * title_modal_two.
   */
  @NonNull
  public final AppCompatTextView titleFirst;

  @NonNull
  public final AppCompatTextView titleThree;

  @NonNull
  public final AppCompatTextView titleTwo;

  /**
   * Never looked up: bind assigns the root itself here, so container and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvTitle;

  private StepModalBinding(@NonNull ConstraintLayout rootView, @NonNull Button bookButton,
      @NonNull FrameLayout bookContainer, @NonNull Button singleButton,
      @NonNull AppCompatTextView twoOneButton, @NonNull Button twoTwoButton,
      @NonNull ImageView cardFirstStep, @NonNull AppCompatTextView descriptionFirst,
      @NonNull AppCompatTextView descriptionThree, @NonNull AppCompatTextView descriptionTwo,
      @NonNull ImageView header, @NonNull ImageButton ibAdd, @NonNull ImageButton ibBack,
      @NonNull ImageView imgFirst, @NonNull ImageView imgThree, @NonNull ImageView imgTwo,
      @NonNull ImageView imgPointerFirst, @NonNull ImageView imgPointerThree,
      @NonNull ImageView imgPointerTwo, @NonNull ConstraintLayout modalStepFirst,
      @NonNull ConstraintLayout modalStepThree, @NonNull ConstraintLayout modalStepTwo,
      @NonNull AppCompatTextView numberStepFirst, @NonNull AppCompatTextView numberStepTwo,
      @NonNull Group stepOneSingle, @NonNull Group stepTwoOne, @NonNull Group stepTwoTwo,
      @NonNull AppCompatTextView titleFirst, @NonNull AppCompatTextView titleThree,
      @NonNull AppCompatTextView titleTwo, @NonNull ConstraintLayout container,
      @NonNull TextView tvTitle) {
    // Each reference is stored unchanged. The constructor is private, so bind is the only way to
    // obtain an instance, and it always has all fields set.
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.bookContainer = bookContainer;
    this.singleButton = singleButton;
    this.twoOneButton = twoOneButton;
    this.twoTwoButton = twoTwoButton;
    this.cardFirstStep = cardFirstStep;
    this.descriptionFirst = descriptionFirst;
    this.descriptionThree = descriptionThree;
    this.descriptionTwo = descriptionTwo;
    this.header = header;
    this.ibAdd = ibAdd;
    this.ibBack = ibBack;
    this.imgFirst = imgFirst;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.imgPointerFirst = imgPointerFirst;
    this.imgPointerThree = imgPointerThree;
    this.imgPointerTwo = imgPointerTwo;
    this.modalStepFirst = modalStepFirst;
    this.modalStepThree = modalStepThree;
    this.modalStepTwo = modalStepTwo;
    this.numberStepFirst = numberStepFirst;
    this.numberStepTwo = numberStepTwo;
    this.stepOneSingle = stepOneSingle;
    this.stepTwoOne = stepTwoOne;
    this.stepTwoTwo = stepTwoTwo;
    this.titleFirst = titleFirst;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate method exists here, so the caller must inflate the matching layout and pass its
   * root. A root lacking any of the thirty child IDs throws.
   */
  @NonNull
  public static StepModalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.btnBook;
      // Lookups run in the order written, and the first null ends the block. Later IDs are never
      // checked, so one failure can hide others.
      Button bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.btnBookContainer;
      FrameLayout bookContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookContainer == null) {
        break missingId;
      }

      id = R.id.button_modal_one_single;
      Button singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      id = R.id.button_modal_two_one;
      // findChildViewById is generic, so this assignment casts to AppCompatTextView. A different
      // view class under this ID raises ClassCastException rather than the missing-view error.
      AppCompatTextView twoOneButton = ViewBindings.findChildViewById(rootView, id);
      if (twoOneButton == null) {
        break missingId;
      }

      id = R.id.button_modal_two_two;
      Button twoTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoTwoButton == null) {
        break missingId;
      }

      id = R.id.card_first_step;
      ImageView cardFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstStep == null) {
        break missingId;
      }

      id = R.id.description_modal_first;
      AppCompatTextView descriptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFirst == null) {
        break missingId;
      }

      id = R.id.description_modal_three;
      AppCompatTextView descriptionThree = ViewBindings.findChildViewById(rootView, id);
      if (descriptionThree == null) {
        break missingId;
      }

      id = R.id.description_modal_two;
      AppCompatTextView descriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTwo == null) {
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
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_modal_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_modal_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.img_pointer_modal_step_first;
      ImageView imgPointerFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgPointerFirst == null) {
        break missingId;
      }

      id = R.id.img_pointer_modal_step_three;
      ImageView imgPointerThree = ViewBindings.findChildViewById(rootView, id);
      if (imgPointerThree == null) {
        break missingId;
      }

      id = R.id.img_pointer_modal_step_two;
      ImageView imgPointerTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgPointerTwo == null) {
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
      AppCompatTextView numberStepFirst = ViewBindings.findChildViewById(rootView, id);
      if (numberStepFirst == null) {
        break missingId;
      }

      id = R.id.number_step_two;
      AppCompatTextView numberStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (numberStepTwo == null) {
        break missingId;
      }

      id = R.id.step_one_single;
      Group stepOneSingle = ViewBindings.findChildViewById(rootView, id);
      if (stepOneSingle == null) {
        break missingId;
      }

      id = R.id.step_two_one;
      Group stepTwoOne = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoOne == null) {
        break missingId;
      }

      id = R.id.step_two_two;
      Group stepTwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoTwo == null) {
        break missingId;
      }

      id = R.id.title_modal_first;
      AppCompatTextView titleFirst = ViewBindings.findChildViewById(rootView, id);
      if (titleFirst == null) {
        break missingId;
      }

      id = R.id.title_modal_three;
      AppCompatTextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_modal_two;
      AppCompatTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      // The root is reused as container without a lookup, so it cannot be reported missing. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type (ImageView,
      // AppCompatTextView, Group), so a swap still compiles but binds the wrong view to a field.
      return new StepModalBinding((ConstraintLayout) rootView, bookButton, bookContainer,
          singleButton, twoOneButton, twoTwoButton, cardFirstStep, descriptionFirst,
          descriptionThree, descriptionTwo, header, ibAdd, ibBack, imgFirst, imgThree, imgTwo,
          imgPointerFirst, imgPointerThree, imgPointerTwo, modalStepFirst, modalStepThree,
          modalStepTwo, numberStepFirst, numberStepTwo, stepOneSingle, stepTwoOne, stepTwoTwo,
          titleFirst, titleThree, titleTwo, container, tvTitle);
    }
    // id holds the ID that failed; getResourceName yields its full package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
