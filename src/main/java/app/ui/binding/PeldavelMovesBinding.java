/*
 * Gives typed access to a movements section: a title, a card, a line view and a LinearLayout
 * container, all held inside an inner ConstraintLayout. inflate creates the tree without attaching
 * it and passes it to bind. bind resolves the five IDs in order and names the first one it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Binding for R.layout.item_movement_detail_peldavel_section. All five child views are required,
 * and the root must be a ConstraintLayout.
 */
public final class PeldavelMovesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout srvClbMovesContainers;

  @NonNull
  public final TextView movementsTitle;

  @NonNull
  public final CardView movementsCard;

  /**
   * Held as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View greenLine;

  @NonNull
  public final LinearLayout movesContainer;

  private PeldavelMovesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout srvClbMovesContainers, @NonNull TextView movementsTitle,
      @NonNull CardView movementsCard, @NonNull View greenLine,
      @NonNull LinearLayout movesContainer) {
    this.rootView = rootView;
    this.srvClbMovesContainers = srvClbMovesContainers;
    this.movementsTitle = movementsTitle;
    this.movementsCard = movementsCard;
    this.greenLine = greenLine;
    this.movesContainer = movesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeldavelMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the section's own root for bind. Attaching to
    // parent is done by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_movement_detail_peldavel_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeldavelMovesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path while id still holds the ID that was not found.
    // For example, if vgMoves is absent after the other four succeed, the message names vgMoves.
    missingId: {
      id = R.id.cLSrvClbMovesContainers;
      ConstraintLayout srvClbMovesContainers = ViewBindings.findChildViewById(rootView, id);
      if (srvClbMovesContainers == null) {
        break missingId;
      }

      id = R.id.lblMovementsTitle;
      // The local and field names differ from the ID lblMovementsTitle, so search by ID when
      // tracing this view in the layout.
      TextView movementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (movementsTitle == null) {
        break missingId;
      }

      id = R.id.movementsCard;
      CardView movementsCard = ViewBindings.findChildViewById(rootView, id);
      if (movementsCard == null) {
        break missingId;
      }

      id = R.id.v_green_line_2;
      View greenLine = ViewBindings.findChildViewById(rootView, id);
      if (greenLine == null) {
        break missingId;
      }

      id = R.id.vgMoves;
      LinearLayout movesContainer = ViewBindings.findChildViewById(rootView, id);
      if (movesContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById only looks below the
      // root.
      return new PeldavelMovesBinding((ConstraintLayout) rootView, srvClbMovesContainers,
          movementsTitle, movementsCard, greenLine, movesContainer);
    }
    // getResourceName gives the full resource name for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
