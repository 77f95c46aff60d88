/*
 * Wraps the fragment_peldavel_transfer_points layout with typed fields for four required children.
 * The inflate overloads inflate that layout, attach it only on request, and pass the root to bind.
 * bind checks btn_transfer_points, imgTClose, memberImg and nameTeamMember in that order. The
 * first missing one ends the search and is reported by resource name in a NullPointerException;
 * otherwise all four go to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds typed handles to fragment_peldavel_transfer_points. memberImg is typed as
 * CircleImageView, so the layout must declare that class for the assignment in bind to succeed.
 */
public final class PeldavelTransferPointsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnTransferPoints;

  public final ImageView imgTClose;

  public final CircleImageView memberImg;

  public final TextView nameTeamMember;

  private PeldavelTransferPointsBinding(ConstraintLayout rootView,
      Button btnTransferPoints, ImageView imgTClose,
      CircleImageView memberImg, TextView nameTeamMember) {
    this.rootView = rootView;
    this.btnTransferPoints = btnTransferPoints;
    this.imgTClose = imgTClose;
    this.memberImg = memberImg;
    this.nameTeamMember = nameTeamMember;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PeldavelTransferPointsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PeldavelTransferPointsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_peldavel_transfer_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PeldavelTransferPointsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource id uses the underscore form btn_transfer_points, while the field is
      // btnTransferPoints.
      id = R.id.btn_transfer_points;
      Button btnTransferPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferPoints == null) {
        break missingId;
      }

      id = R.id.imgTClose;
      ImageView imgTClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTClose == null) {
        break missingId;
      }

      id = R.id.memberImg;
      // A null here means the id is absent and leads to the resource-name message; a view with
      // this id but another class is a separate failure, raised as ClassCastException on this
      // line.
      CircleImageView memberImg = ViewBindings.findChildViewById(rootView, id);
      if (memberImg == null) {
        break missingId;
      }

      id = R.id.nameTeamMember;
      TextView nameTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (nameTeamMember == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only once all four lookups have passed.
      return new PeldavelTransferPointsBinding((ConstraintLayout) rootView, btnTransferPoints,
          imgTClose, memberImg, nameTeamMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
