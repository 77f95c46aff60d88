/*
 * Ties the fragment_abm_my_vehicle_detail layout to typed references for nine child views and the
 * root ConstraintLayout. Callers either inflate the layout through one of the inflate overloads,
 * which always finish in bind, or pass an already inflated root straight to bind. bind looks up
 * each child by id, stops at the first absent one and throws a NullPointerException naming that
 * id. A returned instance therefore has every field non-null. All fields are final and are set
 * once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class AbmMyVehicleDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so callers get only TextView methods on it.
   */
  public final TextView btnDeleteImage;

  public final Button btnOpenGallery;

  public final Button btnTakePicture;

  public final ImageButton ibAddPicture;

  public final ImageButton ibBack;

  public final ImageButton ibModifyPicture;

  public final ImageView ivCarImage;

  public final LinearLayout llHeader;

  public final ConstraintLayout vehiclePhotoView;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private AbmMyVehicleDetailBinding(ConstraintLayout rootView, TextView btnDeleteImage,
      Button btnOpenGallery, Button btnTakePicture, ImageButton ibAddPicture, ImageButton ibBack,
      ImageButton ibModifyPicture, ImageView ivCarImage, LinearLayout llHeader,
      ConstraintLayout vehiclePhotoView) {
    this.rootView = rootView;
    this.btnDeleteImage = btnDeleteImage;
    this.btnOpenGallery = btnOpenGallery;
    this.btnTakePicture = btnTakePicture;
    this.ibAddPicture = ibAddPicture;
    this.ibBack = ibBack;
    this.ibModifyPicture = ibModifyPicture;
    this.ivCarImage = ivCarImage;
    this.llHeader = llHeader;
    this.vehiclePhotoView = vehiclePhotoView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbmMyVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbmMyVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent.
    // Attaching happens below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_abm_my_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws while the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AbmMyVehicleDetailBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the absent view. For
      // example, if only ivCarImage is missing, the first six lookups pass and id ends as
      // R.id.ivCarImage.
      id = R.id.btn_delete_image;
      TextView btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btn_open_gallery;
      Button btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      Button btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.ibAddPicture;
      ImageButton ibAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (ibAddPicture == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibModifyPicture;
      ImageButton ibModifyPicture = ViewBindings.findChildViewById(rootView, id);
      if (ibModifyPicture == null) {
        break missingId;
      }

      id = R.id.ivCarImage;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.vehicle_photo_view;
      ConstraintLayout vehiclePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePhotoView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new AbmMyVehicleDetailBinding((ConstraintLayout) rootView, btnDeleteImage,
          btnOpenGallery, btnTakePicture, ibAddPicture, ibBack, ibModifyPicture, ivCarImage,
          llHeader, vehiclePhotoView);
    }
    // Reached only through a break. getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
