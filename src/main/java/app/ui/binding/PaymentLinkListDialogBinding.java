/*
 * Binds a dialog layout holding a title, a close image, a line view and a recycler list to typed
 * fields on a ConstraintLayout root. Both inflate overloads build the tree from the layout
 * resource and pass the root to bind. bind looks up the four children in a fixed order, throws a
 * NullPointerException naming the first missing id, and otherwise calls the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentLinkListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View greenLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvListPayments;

  @NonNull
  public final TextView txtListTitle;

  private PaymentLinkListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View greenLine, @NonNull ImageView ivClose, @NonNull RecyclerView rvListPayments,
      @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.greenLine = greenLine;
    this.ivClose = ivClose;
    this.rvListPayments = rvListPayments;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLinkListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLinkListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; the parent,
    // if any, supplies only the layout params here.
    View root = inflater.inflate(R.layout.dialog_payment_link_list_complete, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return PaymentLinkListDialogBinding.bind(root);
  }

  @NonNull
  public static PaymentLinkListDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters for error reporting: with several views missing, the message names
      // green_line before iv_close, rv_list_payments or txt_list_title.
      id = R.id.green_line;
      View greenLine = ViewBindings.findChildViewById(rootView, id);
      if (greenLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list_payments;
      RecyclerView rvListPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvListPayments == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      // The root is cast after all four lookups succeed, so a wrong root type surfaces here as a
      // ClassCastException rather than a missing-view message.
      return new PaymentLinkListDialogBinding((ConstraintLayout) rootView, greenLine, ivClose,
          rvListPayments, txtListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
