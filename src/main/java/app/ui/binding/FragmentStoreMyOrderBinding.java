/*
 * Wraps the view tree of the fragment_store_my_order layout in typed fields. inflate builds the
 * tree and delegates to bind. bind looks up eleven required children by id in a fixed order and
 * fails on the first one that is missing. The header child is wrapped in turn by
 * TitleBarBinding.bind, so it is exposed as a nested binding rather than a view. getRoot returns
 * the ConstraintLayout that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FragmentStoreMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDoPayment;

  @NonNull
  public final TextView changeButton;

  /**
   * A nested binding built from the header child, not a plain view.
   */
  @NonNull
  public final TitleBarBinding header;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout secondHeader;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final RelativeLayout vgButton;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewShadowUp;

  @NonNull
  public final TextView whereAndWhen;

  private FragmentStoreMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDoPayment, @NonNull TextView changeButton,
      @NonNull TitleBarBinding header, @NonNull ImageView imgLocation,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout secondHeader,
      @NonNull TextView txtAddress, @NonNull RelativeLayout vgButton, @NonNull View viewShadow,
      @NonNull View viewShadowUp, @NonNull TextView whereAndWhen) {
    this.rootView = rootView;
    this.btnDoPayment = btnDoPayment;
    this.changeButton = changeButton;
    this.header = header;
    this.imgLocation = imgLocation;
    this.recycler = recycler;
    this.secondHeader = secondHeader;
    this.txtAddress = txtAddress;
    this.vgButton = vgButton;
    this.viewShadow = viewShadow;
    this.viewShadowUp = viewShadowUp;
    this.whereAndWhen = whereAndWhen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and the parent only supplies layout
    // params. Attachment, if asked for, happens through the explicit addView below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_store_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // For example, if recycler is absent, the first four lookups succeed, id holds R.id.recycler,
    // and the message names that resource.
    missingId: {
      id = R.id.btnDoPayment;
      Button btnDoPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnDoPayment == null) {
        break missingId;
      }

      id = R.id.changeButton;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view is bound here, before the remaining lookups run.
      TitleBarBinding binding_header = TitleBarBinding.bind(header);

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.secondHeader;
      ConstraintLayout secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.vg_button;
      RelativeLayout vgButton = ViewBindings.findChildViewById(rootView, id);
      if (vgButton == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.viewShadowUp;
      View viewShadowUp = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowUp == null) {
        break missingId;
      }

      id = R.id.whereAndWhen;
      TextView whereAndWhen = ViewBindings.findChildViewById(rootView, id);
      if (whereAndWhen == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // raises ClassCastException.
      return new FragmentStoreMyOrderBinding((ConstraintLayout) rootView, btnDoPayment, changeButton,
          binding_header, imgLocation, recycler, secondHeader, txtAddress, vgButton, viewShadow,
          viewShadowUp, whereAndWhen);
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric id into a
    // readable package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
