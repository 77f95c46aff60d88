/*
 * Wraps the fragment_full_webview layout, whose root is a LinearLayout. It exposes four required
 * children: close and reload images, an AppCompat title text and a WebView. The inflate overloads
 * build the tree and call bind, which fills the fields in a fixed lookup order. bind throws naming
 * the first absent id, so every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;

public final class FullWebviewBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeButton;

  public final ImageView reloadButton;

  public final AppCompatTextView titleText;

  public final WebView webView;

  private FullWebviewBinding(LinearLayout rootView, ImageView closeButton, ImageView reloadButton,
      AppCompatTextView titleText, WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.reloadButton = reloadButton;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Returns the narrower LinearLayout type, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FullWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FullWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does it when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_full_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FullWebviewBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the missing child.
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      ImageView reloadButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.txt_webview_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The WebView's id is webViewSignup even though the field is named webView. Renaming the id
      // means changing this lookup too.
      id = R.id.webViewSignup;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FullWebviewBinding((LinearLayout) rootView, closeButton, reloadButton, titleText,
          webView);
    }
    // Reached only by a break. The numeric id becomes its resource name, for example
    // "<package>:id/btn_reload" if only btn_close was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
