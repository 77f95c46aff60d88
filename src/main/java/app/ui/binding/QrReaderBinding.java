/*
 * Binds the QR reader screen. It holds a camera stub, a footer with its text and FAQ link, a
 * network error toast and two error messages. It also holds two included layouts, the toolbar and
 * the loading message, each wrapped in its own nested binding. bind checks the nine IDs in a fixed
 * order and throws a NullPointerException naming the first absent one, and both inflate methods
 * end in bind. The camera view is held as a ViewStub, so the binding reflects the tree as it
 * stands before the stub is inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

/**
 * View binding for {@link R.layout#fragment_qr_reader}.
 *
 * @see R.layout#fragment_qr_reader
 */
public final class QrReaderBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout root;

  /**
   * Holds the stub itself. After ViewStub.inflate() replaces the stub in the tree, this reference
   * no longer points at the content now shown in its place.
   */
  public final ViewStub cameraStub;

  public final ConstraintLayout footer;

  public final ConstraintLayout networkErrorToast;

  public final ToolbarBinding toolbar;

  public final AnimatedMessageBinding loading;

  public final TextView errorMessage;

  public final TextView errorMessage2;

  public final TextView footerText;

  public final TextView faqLink;

  private QrReaderBinding(ConstraintLayout root, ViewStub cameraStub, ConstraintLayout footer,
      ConstraintLayout networkErrorToast, ToolbarBinding toolbar, AnimatedMessageBinding loading,
      TextView errorMessage, TextView errorMessage2, TextView footerText, TextView faqLink) {
    this.root = root;
    this.cameraStub = cameraStub;
    this.footer = footer;
    this.networkErrorToast = networkErrorToast;
    this.toolbar = toolbar;
    this.loading = loading;
    this.errorMessage = errorMessage;
    this.errorMessage2 = errorMessage2;
    this.footerText = footerText;
    this.faqLink = faqLink;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Binding must happen while ViewStubCamera is still a ViewStub in the tree. Once inflated, the
   * stub leaves its parent, so a later bind on the same root would miss this ID or find a view
   * that is not a ViewStub.
   */
  public static QrReaderBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.ViewStubCamera;
      ViewStub cameraStub = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (cameraStub == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout footer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.clToastNetworkError;
      ConstraintLayout networkErrorToast = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (networkErrorToast == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The lookup searches for the include ID, and the found view is then passed to
      // ToolbarBinding.bind to resolve the included layout's own views.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.layoutQrLoading;
      View layoutQrLoading = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (layoutQrLoading == null) {
        break missingId;
      }
      // The loading layout follows the same nested pattern: it is found under layoutQrLoading and
      // then wrapped by AnimatedMessageBinding.
      AnimatedMessageBinding loading = AnimatedMessageBinding.bind(layoutQrLoading);

      id = R.id.tvErrorMessage;
      TextView errorMessage = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage2;
      TextView errorMessage2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (errorMessage2 == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView footerText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tvLinkFAQ;
      TextView faqLink = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (faqLink == null) {
        break missingId;
      }

      return new QrReaderBinding((ConstraintLayout) view, cameraStub, footer, networkErrorToast,
          toolbar, loading, errorMessage, errorMessage2, footerText, faqLink);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static QrReaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QrReaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when asked, so the returned binding's
    // root is always the layout's root.
    View root = inflater.inflate(R.layout.fragment_qr_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
