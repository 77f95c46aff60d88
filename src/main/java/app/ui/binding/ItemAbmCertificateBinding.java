/*
 * Binds the item_abm_certificate layout, rooted in a CardView, to eleven typed child fields. Only
 * the three-argument inflate exists, so callers must always pass a parent, possibly null, and an
 * attach flag. bind checks each required child in declaration order and throws on the first absent
 * one, naming its resource. When all are present, it builds the binding in one constructor call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class ItemAbmCertificateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTime;

  private ItemAbmCertificateBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivService, @NonNull ImageView ivTime,
      @NonNull TextView tvCarBrand, @NonNull TextView tvCarModel, @NonNull TextView tvCertificate,
      @NonNull TextView tvDate, @NonNull TextView tvLicensePlate, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCalendar = ivCalendar;
    this.ivService = ivService;
    this.ivTime = ivTime;
    this.tvCarBrand = tvCarBrand;
    this.tvCarModel = tvCarModel;
    this.tvCertificate = tvCertificate;
    this.tvDate = tvDate;
    this.tvLicensePlate = tvLicensePlate;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbmCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false. With attachToParent true the view is added by hand
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_abm_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbmCertificateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gathers every exit for a missing view: any break jumps past the return
    // with id still set to the failed lookup. For example, a layout lacking tvDate breaks after
    // seven successful lookups with id equal to R.id.tvDate.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCertificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven children were found at this point. The root cast requires the layout's top
      // element to be a CardView.
      return new ItemAbmCertificateBinding((CardView) rootView, divider, ivCalendar, ivService,
          ivTime, tvCarBrand, tvCarModel, tvCertificate, tvDate, tvLicensePlate, tvServiceTitle,
          tvTime);
    }
    // getResourceName gives the full resource name, so the message identifies which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
