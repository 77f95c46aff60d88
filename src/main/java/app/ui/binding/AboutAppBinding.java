/*
 * View binding for the about_app layout. inflate inflates the layout and passes its root to bind.
 * bind looks up the three required child views by id and wraps them together with the
 * ConstraintLayout root. If any child view is missing, bind throws instead of returning a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for about_app: the version line and the two links to the terms.
 */
public final class AboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPdf;

  @NonNull
  public final TextView txtTermsAndCond;

  @NonNull
  public final TextView versionText;

  private AboutAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icPdf, @NonNull TextView txtTermsAndCond, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.icPdf = icPdf;
    this.txtTermsAndCond = txtTermsAndCond;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so the
    // returned root is always the layout's own root and never parent. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAppBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the first view that was
    // absent. The labelled block lets each failed lookup jump straight to the error.
    missingId: {
      id = R.id.icPdf;
      ImageView icPdf = ViewBindings.findChildViewById(rootView, id);
      if (icPdf == null) {
        break missingId;
      }

      id = R.id.txtTermsAndCond;
      TextView txtTermsAndCond = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndCond == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new AboutAppBinding((ConstraintLayout) rootView, icPdf, txtTermsAndCond, versionText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message. For example, a layout without versionText fails here after icPdf and
    // txtTermsAndCond were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
