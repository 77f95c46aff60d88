/*
 * Holds typed references to the fragment_full_screen_amount_max_retry layout: a ConstraintLayout
 * root with an action button, a close button, an image, a header container, a plain View bar, and
 * title and message texts. The two inflate methods create the views and delegate to bind. bind
 * checks all seven children in field order before the private constructor stores them. Field names
 * match the layout ids exactly, so a field traces straight to its XML element.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullScreenAmountRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as ConstraintLayout; if the layout declares another widget under llHeader, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llHeader;

  /**
   * Kept as a plain View, so the binding offers no widget-specific API here, and the lookup
   * accepts any view type declared under middleBar.
   */
  @NonNull
  public final View middleBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FullScreenAmountRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageButton ibClose, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout llHeader, @NonNull View middleBar, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ibClose = ibClose;
    this.ivImage = ivImage;
    this.llHeader = llHeader;
    this.middleBar = middleBar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenAmountRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenAmountRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; adding to it is left to the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_full_screen_amount_max_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenAmountRetryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id on the lookup that failed; if only tvTitle is missing, the six earlier
    // lookups succeed and the error names tvTitle.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llHeader;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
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

      return new FullScreenAmountRetryBinding((ConstraintLayout) rootView, btnAction, ibClose,
          ivImage, llHeader, middleBar, tvMessage, tvTitle);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
