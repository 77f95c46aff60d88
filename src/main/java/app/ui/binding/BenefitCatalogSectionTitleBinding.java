/*
 * Gives typed access to the two child views of the section-title layout, a divider and a title
 * TextView inside a ConstraintLayout. inflate builds the layout and hands the result to bind. bind
 * finds each child by id and returns a binding, or throws an exception that names the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BenefitCatalogSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View sectionDiv;

  @NonNull
  public final TextView sectionTitle;

  private BenefitCatalogSectionTitleBinding(@NonNull ConstraintLayout root,
      @NonNull View sectionDiv, @NonNull TextView sectionTitle) {
    this.root = root;
    this.sectionDiv = sectionDiv;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BenefitCatalogSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout parameters. Attaching happens in
    // the explicit addView below, so passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_benefit_catalog_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitCatalogSectionTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.section_div;
      View sectionDiv = ViewBindings.findChildViewById(rootView, id);
      if (sectionDiv == null) {
        break missingId;
      }

      id = R.id.txt_section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new BenefitCatalogSectionTitleBinding((ConstraintLayout) rootView, sectionDiv,
          sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
