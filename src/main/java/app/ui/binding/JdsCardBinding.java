/*
 * Gives typed access to the item_ypf_jds layout, whose root is a CardView. inflate builds the tree
 * and hands its root to bind. bind finds the button, its container, the image and the
 * AppCompatTextView by id. It then stores the root twice, once as the private rootView returned by
 * getRoot and once as the public jdsCard. A missing id stops bind with a NullPointerException
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JdsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button gotoJdsButton;

  @NonNull
  public final ConstraintLayout jdsContainer;

  /**
   * Holds the same object getRoot returns, since bind fills it from rootView rather than from a
   * lookup.
   */
  @NonNull
  public final CardView jdsCard;

  @NonNull
  public final ImageView jdsImage;

  @NonNull
  public final AppCompatTextView jdsText;

  /**
   * Parameter order differs from field order, with jdsCard last, so the constructor call in bind
   * must keep the same positions.
   */
  private JdsCardBinding(@NonNull CardView rootView, @NonNull Button gotoJdsButton,
      @NonNull ConstraintLayout jdsContainer, @NonNull ImageView jdsImage,
      @NonNull AppCompatTextView jdsText, @NonNull CardView jdsCard) {
    this.rootView = rootView;
    this.gotoJdsButton = gotoJdsButton;
    this.jdsContainer = jdsContainer;
    this.jdsImage = jdsImage;
    this.jdsText = jdsText;
    this.jdsCard = jdsCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JdsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ypf_jds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JdsCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_goto_jds;
      Button gotoJdsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (gotoJdsButton == null) {
        break missingId;
      }

      id = R.id.btn_jds_container;
      ConstraintLayout jdsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (jdsContainer == null) {
        break missingId;
      }

      id = R.id.img_jds;
      ImageView jdsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jdsImage == null) {
        break missingId;
      }

      id = R.id.txt_ypf_jds;
      AppCompatTextView jdsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (jdsText == null) {
        break missingId;
      }

      // No lookup for the card: the root itself is cast, so a root that is not a CardView fails
      // with ClassCastException here, after all four child lookups have succeeded.
      CardView jdsCard = (CardView) rootView;

      return new JdsCardBinding((CardView) rootView, gotoJdsButton, jdsContainer, jdsImage, jdsText,
          jdsCard);
    }
    // id holds the lookup that broke out of the block, so the message names the first missing
    // child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
