/*
 * Binds the item_help_faq layout, exposing its question and answer TextViews under a
 * ConstraintLayout root. The field names differ from the layout IDs: answer comes from
 * txt_faq_answer and question from txt_faq_question. Search by the ID when tracing a field to the
 * layout file.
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

@SuppressWarnings("ALL")
public final class ItemHelpFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView question;

  private ItemHelpFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull TextView question) {
    this.root = rootView;
    this.answer = answer;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHelpFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpFaqBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be named in the error.
    int id;
    // The answer is looked up before the question, so a layout lacking both reports
    // txt_faq_answer.
    missingId: {
      id = R.id.txt_faq_answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.txt_faq_question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast here fails with ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemHelpFaqBinding((ConstraintLayout) rootView, answer, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
