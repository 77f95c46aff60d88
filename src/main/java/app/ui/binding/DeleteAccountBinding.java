/*
 * Binds the fragment_delete_account layout under its ConstraintLayout root: a headline and body
 * text, a text container, a scroll view and a continue button. inflate creates the view tree, and
 * bind resolves the five child views by id. If one is not found, bind throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

public final class DeleteAccountBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnContinue;

  public final ScrollView scrlContent;

  public final ConstraintLayout textContent;

  public final TextView txtContent;

  public final TextView txtHeadline;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private DeleteAccountBinding(ConstraintLayout rootView, Button btnContinue,
      ScrollView scrlContent, ConstraintLayout textContent,
      TextView txtContent, TextView txtHeadline) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.scrlContent = scrlContent;
    this.textContent = textContent;
    this.txtContent = txtContent;
    this.txtHeadline = txtHeadline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeleteAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent. Attaching, when
    // requested, happens only through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeleteAccountBinding bind(View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below, skipping the return.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.scrl_content;
      ScrollView scrlContent = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrlContent == null) {
        break missingId;
      }

      // text_content must be a ConstraintLayout and txt_content a TextView; a view of the wrong
      // class under either id fails the cast, not the null check.
      id = R.id.text_content;
      ConstraintLayout textContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_headline;
      TextView txtHeadline = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtHeadline == null) {
        break missingId;
      }

      return new DeleteAccountBinding((ConstraintLayout) rootView, btnContinue, scrlContent,
          textContent, txtContent, txtHeadline);
    }
    // Example: a layout missing txt_headline passes the first four lookups and reports
    // txt_headline's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
