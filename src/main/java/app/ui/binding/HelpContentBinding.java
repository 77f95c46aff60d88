/*
 * Binds fragment_help_content and exposes its contact button, FAQ list, help text and background
 * view as typed fields under a ConstraintLayout root. inflate creates the tree and hands it to
 * bind. bind checks four ids in a fixed order and only builds the holder when all four are found;
 * otherwise it throws for the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final RecyclerView rvFaqs;

  @NonNull
  public final AppCompatTextView txtNeedHelp;

  @NonNull
  public final View viewBlueBg;

  private HelpContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContactUs,
      @NonNull RecyclerView rvFaqs, @NonNull AppCompatTextView txtNeedHelp,
      @NonNull View viewBlueBg) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.rvFaqs = rvFaqs;
    this.txtNeedHelp = txtNeedHelp;
    this.viewBlueBg = viewBlueBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null breaks out, so only one missing id is ever reported. For example, if
      // btn_contact_us is found but rv_faqs is not, id still holds rv_faqs when the message is
      // built.
      id = R.id.btn_contact_us;
      Button btnContactUs = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.rv_faqs;
      RecyclerView rvFaqs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFaqs == null) {
        break missingId;
      }

      id = R.id.txt_need_help;
      AppCompatTextView txtNeedHelp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNeedHelp == null) {
        break missingId;
      }

      id = R.id.view_blue_bg;
      // viewBlueBg is kept as a plain View, so a view of any type with this id passes. The other
      // three lookups cast and throw ClassCastException on a type mismatch.
      View viewBlueBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueBg == null) {
        break missingId;
      }

      return new HelpContentBinding((ConstraintLayout) rootView, btnContactUs, rvFaqs,
          txtNeedHelp, viewBlueBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
