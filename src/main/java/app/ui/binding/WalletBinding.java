/*
 * Binds activity_wallet to four typed child views under a ConstraintLayout root. inflate builds
 * the view tree and hands it to bind. bind returns a binding only when check_successful,
 * clMPSuccess, text_successful and toolbar are all found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class WalletBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView checkSuccessful;

  public final ConstraintLayout clMPSuccess;

  public final TextView textSuccessful;

  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes values it has already checked.
   */
  private WalletBinding(ConstraintLayout rootView, ImageView checkSuccessful,
      ConstraintLayout clMPSuccess, TextView textSuccessful, Toolbar toolbar) {
    this.rootView = rootView;
    this.checkSuccessful = checkSuccessful;
    this.clMPSuccess = clMPSuccess;
    this.textSuccessful = textSuccessful;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If only toolbar is missing, three lookups succeed and the exception names R.id.toolbar.
      id = R.id.check_successful;
      ImageView checkSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (checkSuccessful == null) {
        break missingId;
      }

      id = R.id.clMPSuccess;
      ConstraintLayout clMPSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clMPSuccess == null) {
        break missingId;
      }

      id = R.id.text_successful;
      TextView textSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessful == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new WalletBinding((ConstraintLayout) rootView, checkSuccessful, clMPSuccess,
          textSuccessful, toolbar);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
