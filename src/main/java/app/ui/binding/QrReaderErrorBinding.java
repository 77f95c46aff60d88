/*
 * Wraps the fragment_qr_reader_error layout, holding its ConstraintLayout root and thirteen
 * required children as final fields. The children are a retry button, a header container and
 * image, a close icon, a title and a message text, and an error list with three numbered check
 * icons and three numbered texts. inflate builds the tree and calls bind. bind fills the fields in
 * a fixed order and throws, naming the first absent id, if any child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;

public final class QrReaderErrorBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final Button retryButton;

  public final LinearLayout headerContainer;

  public final ImageView headerImage;

  /**
   * checkIcon1 to checkIcon3 come from ivCheck1 to ivCheck3, and pair by number with errorText1 to
   * errorText3 from tvList1 to tvList3.
   */
  public final ImageView checkIcon1;

  public final ImageView checkIcon2;

  public final ImageView checkIcon3;

  public final ImageView closeIcon;

  /**
   * Typed as ConstraintLayout even though its id is llErrorList; the cast follows the actual view
   * class, not the id.
   */
  public final ConstraintLayout errorList;

  public final TextView errorText1;

  public final TextView errorText2;

  public final TextView errorText3;

  public final TextView messageText;

  public final TextView titleText;

  private QrReaderErrorBinding(ConstraintLayout rootView, Button retryButton,
      LinearLayout headerContainer, ImageView headerImage, ImageView checkIcon1,
      ImageView checkIcon2, ImageView checkIcon3, ImageView closeIcon,
      ConstraintLayout errorList, TextView errorText1, TextView errorText2,
      TextView errorText3, TextView messageText, TextView titleText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.checkIcon1 = checkIcon1;
    this.checkIcon2 = checkIcon2;
    this.checkIcon3 = checkIcon3;
    this.closeIcon = closeIcon;
    this.errorList = errorList;
    this.errorText1 = errorText1;
    this.errorText2 = errorText2;
    this.errorText3 = errorText3;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching; the caller places the root.
   */
  public static QrReaderErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QrReaderErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_reader_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QrReaderErrorBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup so that a break leaves the failing child's id behind for
    // the exception. For example, a missing ivCheck2 is reported after btnRetry, headerContainer,
    // imgHeader and ivCheck1 all resolve.
    missingId: {
      id = R.id.btnRetry;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      // Each cast assumes the view under this id is exactly compatible with the declared type;
      // otherwise ClassCastException is thrown here.
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.ivCheck1;
      ImageView checkIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView checkIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon2 == null) {
        break missingId;
      }

      id = R.id.ivCheck3;
      ImageView checkIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon3 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.llErrorList;
      ConstraintLayout errorList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorList == null) {
        break missingId;
      }

      id = R.id.tvList1;
      TextView errorText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText1 == null) {
        break missingId;
      }

      id = R.id.tvList2;
      TextView errorText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText2 == null) {
        break missingId;
      }

      id = R.id.tvList3;
      TextView errorText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText3 == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only once all thirteen lookups have
      // returned non-null views.
      return new QrReaderErrorBinding((ConstraintLayout) rootView, retryButton, headerContainer,
          headerImage, checkIcon1, checkIcon2, checkIcon3, closeIcon, errorList, errorText1,
          errorText2, errorText3, messageText, titleText);
    }
    // Converts the failing id, such as R.id.ivCheck2 in the example above, to
    // "<package>:id/ivCheck2" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
