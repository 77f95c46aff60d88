/*
 * Binds a single-text row inside a ConstraintLayout root. inflate builds it and bind requires the
 * txt_tyc_section child, throwing with that id's resource name when it is absent.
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

public final class ItemFsTermCondSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTycSection;

  private ItemFsTermCondSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTycSection) {
    this.rootView = rootView;
    this.txtTycSection = txtTycSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFsTermCondSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches automatically, and attachToParent true adds the row to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_fs_term_cond_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFsTermCondSectionBinding bind(@NonNull View rootView) {
    // With one required child the lookup needs no label block. The missing-view exception is
    // raised before the ConstraintLayout cast below.
    TextView txtTycSection = ViewBindings.findChildViewById(rootView, R.id.txt_tyc_section);
    if (txtTycSection == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_tyc_section);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFsTermCondSectionBinding((ConstraintLayout) rootView, txtTycSection);
  }
}
