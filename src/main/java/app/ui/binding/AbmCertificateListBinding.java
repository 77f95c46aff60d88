/*
 * Binds the certificate-list layout to typed fields. `inflate` builds the view tree from
 * fragment_abm_certificate_list and passes its root to `bind`. `bind` finds the header, back
 * button, list and title by id and wraps them in an immutable binding. Both `inflate` overloads
 * end in `bind`, so a layout that lacks any of the four ids fails the same way whichever entry
 * point is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class AbmCertificateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvCertificates;

  @NonNull
  public final TextView tvTitle;

  private AbmCertificateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageButton ibBack,
      @NonNull RecyclerView rvCertificates, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ibBack = ibBack;
    this.rvCertificates = rvCertificates;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbmCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbmCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so `parent` only supplies layout parameters. Attaching is
    // done by hand below, so `attachToParent` true needs a non-null `parent`.
    View root = inflater.inflate(R.layout.fragment_abm_certificate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbmCertificateListBinding bind(@NonNull View rootView) {
    int id;
    // `id` is set before each lookup, so a `break` leaves it holding the id that was not found.
    // Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rvCertificates;
      RecyclerView rvCertificates = ViewBindings.findChildViewById(rootView, id);
      if (rvCertificates == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. Any other root type ends
      // in a ClassCastException, not in the missing-view exception.
      return new AbmCertificateListBinding((ConstraintLayout) rootView, clHeader, ibBack,
          rvCertificates, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
