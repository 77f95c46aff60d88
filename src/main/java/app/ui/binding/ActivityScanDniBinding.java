/*
 * View binding for the activity_scan_dni layout: bind looks up twenty-one required child views by
 * id and stores them in public final fields, failing fast if any is absent. Both inflate overloads
 * inflate the layout and end in bind, and the private constructor only stores the references, so
 * every instance holds a full set of non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScanDniBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot and also the view bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final ImageView checkImage;

  /**
   * Field names differ from layout ids; this one comes from vg_check_anim_view.
   */
  @NonNull
  public final ConstraintLayout checkAnimLayout;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView codeBarIcon;

  /**
   * A ConstraintLayout Group, id gpCodeReader; changing its visibility changes that of every view
   * it references.
   */
  @NonNull
  public final Group codeReaderGroup;

  /**
   * A Button from btn_go_to_scan, while closeButton, from btn_close, is an ImageView.
   */
  @NonNull
  public final Button goToScanButton;

  /**
   * Guidelines, from glEnd and glStart, are invisible constraint anchors rather than drawn views.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView msgCheckText;

  /**
   * A ConstraintLayout found under the id open_camera_btn.
   */
  @NonNull
  public final ConstraintLayout openCameraLayout;

  @NonNull
  public final TextView openCameraText;

  @NonNull
  public final ImageView scanAlertIcon;

  @NonNull
  public final TextView scanInstructionsText;

  /**
   * scanValidationInfoText comes from txt_scan_validation_inf and scanValidationText from
   * txt_scan_validation; the two ids differ only by that suffix.
   */
  @NonNull
  public final TextView scanValidationInfoText;

  @NonNull
  public final TextView scanValidationText;

  @NonNull
  public final TextView titleCheckText;

  @NonNull
  public final TextView titleText;

  /**
   * Group from gpValidationInfo, with the same visibility behaviour as codeReaderGroup.
   */
  @NonNull
  public final Group validationInfoGroup;

  /**
   * Found under ViewStubCamera; once the stub is inflated it removes itself from the hierarchy, so
   * this reference then no longer points at an attached view.
   */
  @NonNull
  public final ViewStub viewStubCamera;

  /**
   * Stores references only; it is private so every instance is built by bind after all lookups
   * succeed.
   */
  private ActivityScanDniBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowIcon, @NonNull ImageView checkImage,
      @NonNull ConstraintLayout checkAnimLayout, @NonNull ImageView cameraIcon,
      @NonNull ImageView closeButton, @NonNull ImageView codeBarIcon,
      @NonNull Group codeReaderGroup, @NonNull Button goToScanButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView msgCheckText, @NonNull ConstraintLayout openCameraLayout,
      @NonNull TextView openCameraText, @NonNull ImageView scanAlertIcon,
      @NonNull TextView scanInstructionsText, @NonNull TextView scanValidationInfoText,
      @NonNull TextView scanValidationText, @NonNull TextView titleCheckText,
      @NonNull TextView titleText, @NonNull Group validationInfoGroup,
      @NonNull ViewStub viewStubCamera) {
    this.rootView = rootView;
    this.backArrowIcon = backArrowIcon;
    this.checkImage = checkImage;
    this.checkAnimLayout = checkAnimLayout;
    this.cameraIcon = cameraIcon;
    this.closeButton = closeButton;
    this.codeBarIcon = codeBarIcon;
    this.codeReaderGroup = codeReaderGroup;
    this.goToScanButton = goToScanButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.msgCheckText = msgCheckText;
    this.openCameraLayout = openCameraLayout;
    this.openCameraText = openCameraText;
    this.scanAlertIcon = scanAlertIcon;
    this.scanInstructionsText = scanInstructionsText;
    this.scanValidationInfoText = scanValidationInfoText;
    this.scanValidationText = scanValidationText;
    this.titleCheckText = titleCheckText;
    this.titleText = titleText;
    this.validationInfoGroup = validationInfoGroup;
    this.viewStubCamera = viewStubCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDniBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, passing parent only for its layout
    // params, then adds the root itself; the one-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.activity_scan_dni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDniBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the constructor and
    // landing on the error code after it; lookups run in ASCII order of the id names, so when
    // several views are missing the first in that order is reported.
    missingId: {
      id = R.id.ViewStubCamera;
      // findChildViewById searches the root's descendants; the generic result is cast to the
      // declared type, so a view of another class here throws ClassCastException instead.
      ViewStub viewStubCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCamera == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_go_to_scan;
      Button goToScanButton = ViewBindings.findChildViewById(rootView, id);
      if (goToScanButton == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.gpCodeReader;
      Group codeReaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (codeReaderGroup == null) {
        break missingId;
      }

      id = R.id.gpValidationInfo;
      Group validationInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (validationInfoGroup == null) {
        break missingId;
      }

      id = R.id.icBackArrow;
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      id = R.id.ic_camera;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.ic_code_bar;
      ImageView codeBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (codeBarIcon == null) {
        break missingId;
      }

      id = R.id.ic_scan_alert;
      ImageView scanAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanAlertIcon == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.open_camera_btn;
      ConstraintLayout openCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCameraLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg_check;
      TextView msgCheckText = ViewBindings.findChildViewById(rootView, id);
      if (msgCheckText == null) {
        break missingId;
      }

      id = R.id.tv_title_check;
      TextView titleCheckText = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckText == null) {
        break missingId;
      }

      id = R.id.txt_open_camera;
      TextView openCameraText = ViewBindings.findChildViewById(rootView, id);
      if (openCameraText == null) {
        break missingId;
      }

      id = R.id.txt_scan_instructions;
      TextView scanInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (scanInstructionsText == null) {
        break missingId;
      }

      id = R.id.txt_scan_validation;
      TextView scanValidationText = ViewBindings.findChildViewById(rootView, id);
      if (scanValidationText == null) {
        break missingId;
      }

      id = R.id.txt_scan_validation_inf;
      TextView scanValidationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (scanValidationInfoText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vg_check_anim_view;
      ConstraintLayout checkAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkAnimLayout == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order above; the root itself is
      // cast to ConstraintLayout.
      return new ActivityScanDniBinding((ConstraintLayout) rootView, backArrowIcon, checkImage,
          checkAnimLayout, cameraIcon, closeButton, codeBarIcon, codeReaderGroup, goToScanButton,
          guidelineEnd, guidelineStart, msgCheckText, openCameraLayout, openCameraText,
          scanAlertIcon, scanInstructionsText, scanValidationInfoText, scanValidationText,
          titleCheckText, titleText, validationInfoGroup, viewStubCamera);
    }
    // Reached only via a break, when id still names the view that was not found; getResourceName
    // turns it into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
