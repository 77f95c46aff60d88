/*
 * Wraps an inflated layout whose root is a ScrollView in an object that holds typed references to
 * its views. An inflate call builds the view tree from the layout resource and passes its root to
 * bind. Bind finds each required child by id and gives them all to the private constructor. The
 * root and eight children sit in final fields, so callers reach them without further lookups. A
 * missing child ends bind with an exception instead of a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, as the constructor is private, and it passes a non-null view for
 * every field.
 */
public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCallSupport;

  @NonNull
  public final Button btnChatBotHelp;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final Button btnSendSms;

  @NonNull
  public final ImageView icBrandLogo;

  @NonNull
  public final ImageView imgHelpHeader;

  @NonNull
  public final AppCompatTextView lblHelp;

  @NonNull
  public final View middleBar2;

  private FragmentHelpBinding(@NonNull ScrollView rootView, @NonNull Button btnCallSupport,
      @NonNull Button btnChatBotHelp, @NonNull Button btnSendEmail, @NonNull Button btnSendSms,
      @NonNull ImageView icBrandLogo, @NonNull ImageView imgHelpHeader,
      @NonNull AppCompatTextView lblHelp, @NonNull View middleBar2) {
    this.rootView = rootView;
    this.btnCallSupport = btnCallSupport;
    this.btnChatBotHelp = btnChatBotHelp;
    this.btnSendEmail = btnSendEmail;
    this.btnSendSms = btnSendSms;
    this.icBrandLogo = icBrandLogo;
    this.imgHelpHeader = imgHelpHeader;
    this.lblHelp = lblHelp;
    this.middleBar2 = middleBar2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater derive the root's layout params from it,
    // while attaching is left to the next step; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ypf_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Every lookup shares the one failure path after this block, and id keeps the last id tried.
    // With both btn_send_email and lbl_help absent, only btn_send_email is named, because it is
    // checked first.
    missingId: {
      id = R.id.btn_call_ypf;
      Button btnCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupport == null) {
        break missingId;
      }

      id = R.id.btn_chat_bot_help;
      Button btnChatBotHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnChatBotHelp == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      Button btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.ic_ypf_logo;
      ImageView icBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (icBrandLogo == null) {
        break missingId;
      }

      id = R.id.img_help_header;
      ImageView imgHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpHeader == null) {
        break missingId;
      }

      id = R.id.lbl_help;
      AppCompatTextView lblHelp = ViewBindings.findChildViewById(rootView, id);
      if (lblHelp == null) {
        break missingId;
      }

      id = R.id.middleBar2;
      View middleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (middleBar2 == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ScrollView, or this cast throws
      // ClassCastException.
      return new FragmentHelpBinding((ScrollView) rootView, btnCallSupport, btnChatBotHelp,
          btnSendEmail, btnSendSms, icBrandLogo, imgHelpHeader, lblHelp, middleBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
