/*
 * Binds the item_yearsummary_footer layout: a ConstraintLayout root with a background image, an
 * icon and two text views. The three-argument inflate is the only inflation entry point, so
 * callers always choose a parent and whether to attach. It then calls bind, which finds the four
 * children by id and throws a NullPointerException naming the first missing one.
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

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YearSummaryFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by footer_bg. The ids in this file use underscores and differ from the camel-case field
   * names, and error messages show the id form.
   */
  @NonNull
  public final ImageView footerBg;

  @NonNull
  public final ImageView icFooter;

  @NonNull
  public final TextView txtYsFooter1;

  @NonNull
  public final TextView txtYsFooter2;

  private YearSummaryFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView footerBg,
      @NonNull ImageView icFooter, @NonNull TextView txtYsFooter1, @NonNull TextView txtYsFooter2) {
    this.rootView = rootView;
    this.footerBg = footerBg;
    this.icFooter = icFooter;
    this.txtYsFooter1 = txtYsFooter1;
    this.txtYsFooter2 = txtYsFooter2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params. Attaching is done below, so the
    // root is added to the parent at most once.
    View root = inflater.inflate(R.layout.item_yearsummary_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearSummaryFooterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.footer_bg;
      ImageView footerBg = ViewBindings.findChildViewById(rootView, id);
      if (footerBg == null) {
        break missingId;
      }

      id = R.id.ic_footer;
      ImageView icFooter = ViewBindings.findChildViewById(rootView, id);
      if (icFooter == null) {
        break missingId;
      }

      // txt_ys_footer_1 is checked before txt_ys_footer_2, so if both are missing the message
      // names the first.
      id = R.id.txt_ys_footer_1;
      TextView txtYsFooter1 = ViewBindings.findChildViewById(rootView, id);
      if (txtYsFooter1 == null) {
        break missingId;
      }

      id = R.id.txt_ys_footer_2;
      TextView txtYsFooter2 = ViewBindings.findChildViewById(rootView, id);
      if (txtYsFooter2 == null) {
        break missingId;
      }

      return new YearSummaryFooterBinding((ConstraintLayout) rootView, footerBg, icFooter,
          txtYsFooter1, txtYsFooter2);
    }
    // id still holds the failing lookup's resource id, so the message names the first of
    // footer_bg, ic_footer and the two text ids that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
