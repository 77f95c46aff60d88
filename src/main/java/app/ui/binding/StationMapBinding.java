/*
 * Binds a station map item, a LinearLayout root whose subtree holds fourteen named views: a
 * button, a card, two ConstraintLayouts, a LinearLayout icon row, a guideline, three images, three
 * text views and two plain views. inflate inflates the layout, optionally attaches it and calls
 * bind. bind resolves all fourteen children by id, btnHowGet first and viewContainer last. The
 * first lookup that comes back null ends the search, and its id is the one reported in the
 * NullPointerException. The binding is built only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class StationMapBinding implements ViewBinding {
   private final LinearLayout root;

   public final Button btnHowGet;

   public final CardView cardView;

   /**
    * Typed only as View, so callers get just the base View methods without casting.
    */
   public final View containerBgBottom;

   public final ConstraintLayout containerViewTop;

   /**
    * A Guideline is a ConstraintLayout helper that positions other views and draws nothing, yet
    * bind still treats it as required.
    */
   public final Guideline guideline5;

   public final LinearLayout iconContainer;

   public final ImageView imgLogo;

   public final ImageView peStatus;

   public final ImageView qrImgIcon;

   public final TextView titlePE;

   public final TextView txtDistance;

   public final TextView txtName;

   /**
    * Its id is R.id.view, and like containerBgBottom it is held with the plain View type.
    */
   public final View view;

   public final ConstraintLayout viewContainer;

   private StationMapBinding(LinearLayout root, Button btnHowGet, CardView cardView,
       View containerBgBottom, ConstraintLayout containerViewTop, Guideline guideline5,
       LinearLayout iconContainer, ImageView imgLogo, ImageView peStatus, ImageView qrImgIcon,
       TextView titlePE, TextView txtDistance, TextView txtName, View view,
       ConstraintLayout viewContainer) {
      this.root = root;
      this.btnHowGet = btnHowGet;
      this.cardView = cardView;
      this.containerBgBottom = containerBgBottom;
      this.containerViewTop = containerViewTop;
      this.guideline5 = guideline5;
      this.iconContainer = iconContainer;
      this.imgLogo = imgLogo;
      this.peStatus = peStatus;
      this.qrImgIcon = qrImgIcon;
      this.titlePE = titlePE;
      this.txtDistance = txtDistance;
      this.txtName = txtName;
      this.view = view;
      this.viewContainer = viewContainer;
   }

   @androidx.annotation.NonNull
   @Override
   public LinearLayout getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static StationMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater give the root layout parameters
      // for that parent without attaching it. attachToParent then decides whether addView is
      // called, and in that case it needs a non-null parent.
      View root = inflater.inflate(R.layout.item_station_map, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @androidx.annotation.NonNull
   public static StationMapBinding bind(@androidx.annotation.NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.btnHowGet;
        // findChildViewById returns the view already typed as the target. A view with this id but
        // of another class therefore fails with ClassCastException at this assignment, not with
        // the missing-view error.
        Button btnHowGet = ViewBindings.findChildViewById(rootView, id);
        if (btnHowGet == null) {
          break missingId;
        }

        id = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.containerBgBottom;
        View containerBgBottom = ViewBindings.findChildViewById(rootView, id);
        if (containerBgBottom == null) {
          break missingId;
        }

        id = R.id.containerViewTop;
        ConstraintLayout containerViewTop = ViewBindings.findChildViewById(rootView, id);
        if (containerViewTop == null) {
          break missingId;
        }

        id = R.id.guideline5;
        Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
        if (guideline5 == null) {
          break missingId;
        }

        id = R.id.iconContainer;
        LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
        if (iconContainer == null) {
          break missingId;
        }

        id = R.id.imgLogo;
        ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
        if (imgLogo == null) {
          break missingId;
        }

        id = R.id.peStatus;
        ImageView peStatus = ViewBindings.findChildViewById(rootView, id);
        if (peStatus == null) {
          break missingId;
        }

        id = R.id.qrImgIcon;
        ImageView qrImgIcon = ViewBindings.findChildViewById(rootView, id);
        if (qrImgIcon == null) {
          break missingId;
        }

        id = R.id.titlePE;
        TextView titlePE = ViewBindings.findChildViewById(rootView, id);
        if (titlePE == null) {
          break missingId;
        }

        id = R.id.txtDistance;
        TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
        if (txtDistance == null) {
          break missingId;
        }

        id = R.id.txtName;
        TextView txtName = ViewBindings.findChildViewById(rootView, id);
        if (txtName == null) {
          break missingId;
        }

        // If only this view is missing, twelve lookups have already passed and the exception names
        // R.id.view.
        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
          break missingId;
        }

        id = R.id.viewContainer;
        ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
        if (viewContainer == null) {
          break missingId;
        }

        // All fourteen children are non-null here. The constructor arguments follow the field
        // order, so adding a view means updating the lookup, the constructor signature and this
        // call together.
        return new StationMapBinding((LinearLayout) rootView, btnHowGet, cardView,
            containerBgBottom, containerViewTop, guideline5, iconContainer, imgLogo, peStatus,
            qrImgIcon, titlePE, txtDistance, txtName, view, viewContainer);
      }
      // getResourceName gives the full package:type/name form of the id, so the message names the
      // exact resource that was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
