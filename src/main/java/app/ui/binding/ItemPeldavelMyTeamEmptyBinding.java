/*
 * Binds the item_peldavel_my_team_empty layout. Inflate builds the tree, and bind finds four
 * required children below the ConstraintLayout root (an image, a plain view and two text views),
 * then passes them to the private constructor. Each field is final and non-null once bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPeldavelMyTeamEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTeamMember;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private ItemPeldavelMyTeamEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTeamMember, @NonNull View rowDivider, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imgTeamMember = imgTeamMember;
    this.rowDivider = rowDivider;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeldavelMyTeamEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater only derives layout params from parent; the addView
    // below does the attaching when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_peldavel_my_team_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeldavelMyTeamEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so a layout lacking both rowDivider and textView9 reports
      // rowDivider. A child whose id matches but whose class does not throws ClassCastException at
      // its assignment.
      id = R.id.imgTeamMember;
      ImageView imgTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamMember == null) {
        break missingId;
      }

      id = R.id.rowDivider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Requires the view given to bind to be a ConstraintLayout itself.
      return new ItemPeldavelMyTeamEmptyBinding((ConstraintLayout) rootView, imgTeamMember,
          rowDivider, textView8, textView9);
    }
    // Reached only through a break; the message carries the full package:type/entry name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
